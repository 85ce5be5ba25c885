/*
 * Robolectric tests of the reward screens, run against a scripted backend. Each test registers
 * canned JSON answers with backend.answer, keyed by method and path, and then opens an activity.
 * It then polls with waitFor until the views show what those answers imply. The rewards list
 * fetches its cards itself, while SpinWheelActivity receives its card as an intent extra and hands
 * its outcome back as the activity result. Answers are registered before the screen opens so that
 * its first requests find them.
 */
package com.taldavel.karyakarta.ui.reward

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.ui.reward.offers.OfferMainActivity
import com.taldavel.karyakarta.ui.reward.spinwheel.SpinWheelActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO

class RewardTest : AppTest() {
    /**
     * Prefix joined with each endpoint path, both when answering requests and when reading them
     * back through backend.last.
     */
    private val reward = "reward-api.example/"

    /**
     * Every test starts from the stored session that captainSignedIn writes.
     */
    @Before
    fun signedIn() = captainSignedIn()

    /** A small PNG for the card pictures. */
    private fun png(): String = tmp.newFile("card.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.path

    /**
     * An unused scratch card whose image_url points at the local PNG. Its id 7 is the id the
     * activate endpoint is answered for, and the list shows it as the tap-to-scratch row.
     */
    private fun scratchCard(image: String) = """{"id":7,"card_type":"unused-card","type":"scratch","image_url":"$image",
        "source":"Monthly target","description":"Scratch to win","won":false,"can_claim":false,"is_claimed":false,
        "rewards":[{"reward_id":3,"type":"cash","name":"Cash","display_name":"Cash","value":50}]}"""
    /**
     * A won, unclaimable card. The row shows display_name as the title, value with a rupee prefix
     * (500 becomes "₹ 500"), and winning_date.
     */
    private val voucherCard = """{"id":8,"card_type":"won-card","type":"voucher","display_name":"Amazon voucher","value":500,
        "winning_date":"2024-01-02","won":true,"can_claim":false,"is_claimed":false}"""
    /**
     * A won card with can_claim true, so its row shows the claim-prize text, with display_name as
     * the title and name as the value.
     */
    private val prizeCard = """{"id":10,"card_type":"won-card","type":"physical","display_name":"Gold","name":"Watch",
        "winning_date":"2024-01-03","won":true,"can_claim":true,"is_claimed":false}"""

    /**
     * Parsed straight into RewardCardData because SpinWheelActivity takes the object as an intent
     * extra. spin_wheel_winning_id picks one of option ids 1 to 3: 2 is the cash option and 0
     * matches none. The position 3 comes back in the activity result.
     */
    private fun wheel(winningId: Int) = Gson().fromJson("""{"id":9,"card_type":"unused-card","type":"spin-wheel",
        "source":"Festive offer","description":"Spin now","spin_wheel_winning_id":$winningId,"position":3,
        "spin_wheel_options":[{"id":1,"name":"Better luck next time","reward_item":false,"color":"#FF0000"},
          {"id":2,"name":"Cash 50","reward_item":true,"color":"#00FF00"},{"id":3,"name":"Voucher","reward_item":true,"color":"#0000FF"}],
        "rewards":[{"reward_id":3,"type":"cash","name":"Cash","display_name":"Cash","value":50}]}""", RewardCardData::class.java)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search for the first TextView whose text equals the given string. It returns
     * null when nothing matches, and it is used to reach a toolbar entry by its label.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        // Children are visited in index order, and the first match returns at once without
        // searching further.
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /** The rewards screen with these cards on page 1 (and no page 2). */
    private fun rewards(vararg cards: String): RewardActivity {
        // Only the page=1 query carries the cards.
        backend.answer("GET", reward + "v1/captain/cards?page=1", """{"success":true,"data":[${cards.joinToString(",")}]}""")
        // The path without a page query answers with an empty list, which is what leaves the
        // screen with no second page.
        backend.answer("GET", reward + "v1/captain/cards", """{"success":true,"data":[]}""")
        return open()
    }

    /**
     * The list is forced through a phone-sized layout so that its rows exist and can be read.
     */
    private fun RewardActivity.cards() = findViewById<RecyclerView>(R.id.recycler_view_scrathcwin).rows()

    @Test
    fun rewardCardsAreListed() {
        val a = rewards(scratchCard(png()), voucherCard, prizeCard)
        waitFor { a.cards().size == 3 }
        // The destructuring relies on the rows keeping the order of the JSON cards.
        val (scratch, voucher, prize) = a.cards()
        assertEquals(a.getString(R.string.tap_scratch), scratch.text(R.id.tv_spin))
        assertEquals(listOf("Amazon voucher", "₹ 500", "2024-01-02"),
            listOf(voucher.text(R.id.tv_scratch_card_title), voucher.text(R.id.tv_scratch_card_value), voucher.text(R.id.tv_date)))
        assertEquals(listOf("Gold", "Watch", a.getString(R.string.claim_your_prize)),
            listOf(prize.text(R.id.tv_scratch_card_title), prize.text(R.id.tv_scratch_card_value), prize.text(R.id.tv_claimed)))
    }

    @Test
    fun scratchingACardActivatesItAndShowsTheWin() {
        // The activate answer turns card 7 into a won cash card. Its title and date later replace
        // the scratch row in the list.
        backend.answer("POST", reward + "v1/captain/cards/7/activate", """{"success":true,"data":[{"id":7,"card_type":"won-card",
            "type":"cash","value":50,"display_name":"Cash","name":"Cash","winning_date":"2024-01-05","can_claim":false,"is_claimed":false}]}""")
        val a = rewards(scratchCard(png()))
        waitFor { a.cards().size == 1 }
        a.cards()[0].findViewById<View>(R.id.rl_card_click).performClick()
        // Waits until the scratch layout has been measured with a nonzero width, because the touch
        // events below are placed using card.width and card.height.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.scratch_card_layout_main)?.width ?: 0 > 0 }
        val dialog = ShadowDialog.getLatestDialog()
        // The win value is already set underneath the scratch surface before any scratching
        // happens.
        assertEquals("₹ 50", dialog.findViewById<TextView>(R.id.textview_scratch_win_value).text.toString())

        val card = dialog.findViewById<View>(R.id.scratch_card_layout_main)
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Sweeps a zig-zag down the card, one move every 20 px, with x alternating between the
        // right edge and 0. For example, a height of 100 gives y = 0, 20, 40, 60, 80, 100 with x =
        // width, 0, width, 0, width, 0.
        for (y in 0..card.height step 20)
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, if (y / 20 % 2 == 0) card.width.toFloat() else 0f, y.toFloat(), 0))
        // Lifting the finger ends the gesture. The activate request is expected after it.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The dialog note and the list row only change once the activate request has gone out.
        waitFor { backend.last("POST", reward + "v1/captain/cards/7/activate") != null }
        waitFor { dialog.findViewById<TextView>(R.id.tv_scratch_winprice_note).text.toString() == a.getString(R.string.cong_msg) }
        waitFor { a.cards()[0].text(R.id.tv_scratch_card_title) == "Cash" }
        assertEquals("2024-01-05", a.cards()[0].text(R.id.tv_date))
    }

    @Test
    fun wheelSpinsToTheServersItemAndReportsIt() {
        backend.answer("POST", reward + "v1/captain/cards/9/activate", """{"success":true,"data":[{"id":9,"card_type":"won-card",
            "type":"cash","value":50,"display_name":"Cash","winning_date":"2024-01-05"}]}""")
        // The card travels under the "wheel_data" key that the activity reads.
        val a = open<SpinWheelActivity>(Intent().putExtra("wheel_data", wheel(winningId = 2)))
        a.click(R.id.play)
        // Advances the main looper clock by three seconds so that the spin animation can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The result joins display_name and the rupee value with a newline.
        waitFor { a.text(R.id.tv_spin_result_tv) == "Cash\n₹ 50" }
        assertEquals("Congratulation!", a.text(R.id.tv_spin_winprice_text))
        assertEquals(a.getString(R.string.won_on) + "2024-01-05", a.text(R.id.tv_won_date))
        assertEquals(a.getString(R.string.share_with_friends), a.text(R.id.play))
        a.contentResolver.openInputStream(Uri.parse("android.resource://${a.packageName}/2131886081"))!!.close()
        a.click(R.id.play)
        // The second click on play shares instead of spinning. The started intent is a chooser,
        // and the actual send intent sits in its EXTRA_INTENT.
        val send = waitForStart().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared stream is a content URI from the app's own provider authority.
        assertEquals("com.taldavel.karyakarta.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        a.click(R.id.img_spin_close)
        // Closing returns RESULT_OK with a CardProcessResponse. It carries the wheel card's
        // position 3 and the data from the activate answer.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val result = shadowOf(a).resultIntent.getSerializableExtra("CARD_PROCESS_RESPONSE") as CardProcessResponse
        assertEquals(3, result.position)
        assertEquals("won-card", result.data!![0].cardType)
    }

    @Test
    fun rewardInfoPageLoadsItsUrl() {
        val a = rewards()
        a.findViewById<View>(R.id.toolbar).withText(a.getString(R.string.info))!!.performClick()
        // Robolectric only records activities that are started, so the test opens the recorded
        // intent itself.
        val started = waitForStart()
        val web = open<RewardInfoWebActivity>(started)
        assertEquals("https://app.example/reward-info/", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun noCardsPointsToTheOffers() {
        val a = rewards()
        // With both pages empty, the empty state is shown; its view_offers button leads to the
        // offers screen.
        waitFor { a.findViewById<View>(R.id.ll_empty_screen_scratch).visibility == View.VISIBLE }
        a.click(R.id.view_offers)
        assertEquals(OfferMainActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun wheelWithoutAWinningItemLandsOnBetterLuck() {
        backend.answer("POST", reward + "v1/captain/cards/9/activate", """{"success":true,"data":[{"id":9,"card_type":"won-card"}]}""")
        // A winning id of 0 matches none of the option ids 1 to 3.
        val a = open<SpinWheelActivity>(Intent().putExtra("wheel_data", wheel(winningId = 0)))
        a.click(R.id.play)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { a.text(R.id.tv_spin_winprice_text) == a.getString(R.string.better_luck_next_time) }
        // With no matching option, the result text stays empty.
        assertEquals("", a.text(R.id.tv_spin_result_tv))
    }
}
