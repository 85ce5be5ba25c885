/*
 * Runs a reward spin-wheel screen. It builds wheel slices from the RewardCardData passed in the
 * intent, spins to the slice matching the winning id, and once the wheel stops asks
 * SpinWheelViewModel to process the card. The view model's response observer then shows the
 * outcome through dialog, which on a win turns the play button into a share button. Sharing draws
 * the root layout into a PNG in the cache directory and sends it through a FileProvider URI.
 * Closing returns the processed response to the caller once one has arrived, and the result-sound
 * MediaPlayer is stopped on close, pause and destroy.
 */
package com.taldavel.karyakarta.ui.reward.spinwheel

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.ui.reward.spinwheel.luckywheel.LuckyItem
import com.taldavel.karyakarta.ui.reward.spinwheel.luckywheel.LuckyWheelView
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.showSnackBarErrAPI

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SpinWheelActivity : BaseActivity() {
    var wheelData: RewardCardData? = null

    /**
     * Slices are added in the same order as spinWheelOptions, so a wheel index, an option index
     * and an index into this list all name the same slice.
     */
    var data: MutableList<LuckyItem> = ArrayList()
    /**
     * Set from the wheel's stop callback; the response observer reads it to find the text of the
     * slice that was landed on.
     */
    private var mWinningIndex = 0
    private val mViewModel: SpinWheelViewModel by lazy {
        SpinWheelViewModel()
    }
    private var mp: MediaPlayer? = null
    /**
     * Set in onDestroy so that a late prepared callback in startPlayer does not start playback.
     */
    private var destroyed = false
    /**
     * Assigned only by the response observer; onBackPressed checks isInitialized before using it,
     * and dialog reads the winning date from it.
     */
    private lateinit var mCardProcessResponse: CardProcessResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is left unspecified on API 26 exactly and locked to portrait on every other
        // version.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_spin_main)
        // The caller must put a RewardCardData under wheel_data; a missing extra makes this
        // non-null cast throw.
        wheelData = intent.getSerializableExtra("wheel_data") as RewardCardData
        val text =
            wheelData?.source + "\n\n" + wheelData?.description + "\n\n" + getString(R.string.spin_the_wheel_and_stand_a_chance_to_win_exciting_rewards)
        findViewById<TextView>(R.id.tv_spin_winprice_text).text = text

        val luckyWheel = findViewById<View>(R.id.luckyWheel) as LuckyWheelView

        // Each option becomes one LuckyItem. The !! calls throw if the option list, rewardItem,
        // name or color is null, and both branches set the same fields.
        wheelData?.spinWheelOptions?.indices!!.forEach {
            data.add(LuckyItem().apply {
                if (wheelData?.spinWheelOptions?.get(it)?.rewardItem!!) {
                    topText = ""
                    secondaryText = wheelData?.spinWheelOptions?.get(it)?.name!!
                    color = wheelData?.spinWheelOptions?.get(it)?.color!!
                } else {
                    topText = ""
                    secondaryText = wheelData?.spinWheelOptions?.get(it)?.name!!
                    color = wheelData?.spinWheelOptions?.get(it)?.color!!
                }
            })
        }

        luckyWheel?.setData(data)
        luckyWheel?.setRound(10)
        luckyWheel?.touchEnabled = false
        luckyWheel?.setLuckyWheelTextColor(Color.parseColor("#FFFFFF"))
        // The play button has two jobs. While its text equals spin_the_wheel it starts the spin;
        // after a win dialog relabels it share_with_friends, so the same click shares instead.
        // Close is hidden and unhooked during the spin, and the response observer restores it.
        findViewById<Button>(R.id.play)?.setOnClickListener {
            if (findViewById<Button>(R.id.play).text.toString()
                    .equalsIgnoreCase(getString(R.string.spin_the_wheel))
            ) {
                findViewById<TextView>(R.id.tv_spin_winprice_text).visibility = View.INVISIBLE
                findViewById<Button>(R.id.play).visibility = View.INVISIBLE
                luckyWheel?.startLuckyWheelWithTargetIndex(getTargetIndex())
                findViewById<ImageView>(R.id.img_spin_close).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.img_spin_close).setOnClickListener(null)
            } else {
                sendInvitation()
            }
        }
        // The cursor repeats the play button's logic; dialog clears this listener once a result is
        // shown, so the cursor cannot start another spin.
        findViewById<ImageView>(R.id.cursorView)?.setOnClickListener {
            if (findViewById<Button>(R.id.play).text.toString()
                    .equalsIgnoreCase(getString(R.string.spin_the_wheel))
            ) {
                findViewById<TextView>(R.id.tv_spin_winprice_text).visibility = View.INVISIBLE
                findViewById<Button>(R.id.play).visibility = View.INVISIBLE
                luckyWheel?.startLuckyWheelWithTargetIndex(getTargetIndex())
                findViewById<ImageView>(R.id.img_spin_close).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.img_spin_close).setOnClickListener(null)
            } else {
                sendInvitation()
            }
        }
        initClickListener()
        // When the wheel stops, the card is sent for processing and the stopped index is stored;
        // the response observer later uses that index to choose the slice text passed to dialog.
        luckyWheel?.setLuckyRoundItemSelectedListener(object : LuckyWheelView.LuckyRoundItemSelectedListener {
            override fun LuckyRoundItemSelected(index: Int) {
                processScratchCard()
                mWinningIndex = index
            }
        })
        initObservers()
    }

    @SuppressLint("SetTextI18n")
    fun dialog(windPriceName: String) {
        if (windPriceName.equalsIgnoreCase(getString(R.string.better_luck_next_time))) {
            findViewById<TextView>(R.id.tv_spin_winprice_text).text = getString(R.string.better_luck_next_time)
            findViewById<TextView>(R.id.tv_spin_winprice_text).textSize = 18f
        } else if (windPriceName.equalsIgnoreCase(getString(R.string.oops_nice_try))) {
            findViewById<TextView>(R.id.tv_spin_winprice_text).text = getString(R.string.oops_nice_try)
            findViewById<TextView>(R.id.tv_spin_winprice_text).textSize = 18f
        } else {
            // A win needs a first reward with a non-null type; otherwise the !! here throws.
            if (wheelData?.rewards?.get(0)?.type?.equalsIgnoreCase("voucher")!!) {
                findViewById<TextView>(R.id.tv_spin_winprice_text).text =
                    getString(R.string.congratulation) + "!"
                findViewById<TextView>(R.id.tv_spin_result_tv).text =
                    wheelData?.rewards?.get(0)?.displayName + "\n" + resources.getString(R.string.rupee_symbol) +
                            " " + wheelData?.rewards?.get(0)?.value
            }
            else if (wheelData?.rewards?.get(0)?.type?.equalsIgnoreCase("wrp")!!) {
                findViewById<TextView>(R.id.tv_spin_winprice_text).text =
                    getString(R.string.congratulation) + "!"
                findViewById<TextView>(R.id.tv_spin_result_tv).text =
                    wheelData?.rewards?.get(0)?.displayName + " " + wheelData?.rewards?.get(0)?.value + " " + resources.getString(
                        R.string.wrp
                    )
            } else if (wheelData?.rewards?.get(0)?.type?.equalsIgnoreCase("cash")!!) {
                findViewById<TextView>(R.id.tv_spin_winprice_text).text =
                    getString(R.string.congratulation) + "!"
                findViewById<TextView>(R.id.tv_spin_result_tv).text =
                    wheelData?.rewards?.get(0)?.displayName + "\n" + resources.getString(R.string.rupee_symbol) +
                            " " + wheelData?.rewards?.get(0)?.value
            } else {
                findViewById<TextView>(R.id.tv_spin_winprice_text).text =
                    getString(R.string.congratulation) + "!"
                findViewById<TextView>(R.id.tv_spin_result_tv).text =
                    wheelData!!.rewards?.get(0)!!.displayName + "\n" + wheelData!!.rewards!![0].name
            }
            findViewById<LottieAnimationView>(R.id.confetti_animation).visibility = View.VISIBLE
            // Plays the audio at this resource URI through startPlayer while the confetti runs.
            val uri = Uri.parse("android.resource://$packageName/2131886081")
            startPlayer(uri)
            findViewById<LottieAnimationView>(R.id.confetti_animation).playAnimation()
            findViewById<TextView>(R.id.tv_spin_winprice_text).textSize = 24f
            // Reading mCardProcessResponse is sound here because, in this file, dialog is called
            // only from the response observer after that field has been assigned.
            findViewById<TextView>(R.id.tv_won_date).text =
                getString(R.string.won_on) + mCardProcessResponse.data?.get(0)?.winningDate

            findViewById<Button>(R.id.play).text = getString(R.string.share_with_friends)
            findViewById<Button>(R.id.play).visibility = View.VISIBLE
        }
        // These two steps run for every outcome: the headline becomes visible again and the cursor
        // stops responding. On a no-win outcome the play button stays hidden, so only close
        // remains.
        findViewById<TextView>(R.id.tv_spin_winprice_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.cursorView).setOnClickListener(null)
    }

    private fun initClickListener() {
        // Close stops the sound and goes through onBackPressed so that the result is set. The
        // observer calls this again after a spin to restore the listener removed when the spin
        // began.
        findViewById<ImageView>(R.id.img_spin_close).setOnClickListener {
            if (mp != null && mp?.isPlaying == true) {
                mp?.stop()
            }
            onBackPressed()
        }
    }

    private fun initObservers() {
        // Copies the wheel's position into the response so it travels back with the result in
        // onBackPressed. The observer then shows the outcome and makes close usable again.
        mViewModel.mResponse.observe(this) {
            mCardProcessResponse = it
            wheelData?.let { wheel ->
                mCardProcessResponse.position = wheel.position
            }
            dialog(data[mWinningIndex].secondaryText)
            findViewById<ImageView>(R.id.img_spin_close).visibility = View.VISIBLE
            initClickListener()
        }

        mViewModel.errorMessage.observe(this) {
            showSnackBarErrAPI(this, "Something went wrong")
        }
    }

    /**
     * Returns the first option whose id, converted to Int, equals spinWheelWinningId. For example,
     * ids "4", "7", "9" with winning id 7 give 1.
     */
    private fun getTargetIndex(): Int {
        wheelData?.spinWheelOptions!!.indices.forEach {
            if (wheelData?.spinWheelWinningId == wheelData?.spinWheelOptions?.get(it)?.id?.toInt()) {
                return it
            }
        }
        // No winning option matched: fall back to the "better luck next time" slice
        var index = 0
        // If no id matches, the first option named better_luck_next_time is chosen. If none has
        // that name, the loop ends and the number of options is returned, which is 0 for an empty
        // list.
        wheelData?.spinWheelOptions!!.forEach {
            if (it.name?.equalsIgnoreCase(getString(R.string.better_luck_next_time))!!) {
                return index
            }
            index++
        }
        return index
    }

    private fun processScratchCard() {
        // Processing runs only when the card id is non-null.
        wheelData?.id?.let {
            mViewModel.processRewardCard(it.toInt())
        }
    }

    /**
     * Draws the root layout at its current size into one bitmap, then centres it on a black canvas
     * twice as wide. For example, a 1080×1920 root gives a 2160×1920 canvas with the snapshot
     * drawn at x=540. Any exception, including from FileProvider, is caught here, and in that case
     * nothing is shared.
     */
    private fun sendInvitation() {
        try {
            val shareBody: String =
                getString(R.string.got_lucky_by_winning) + " https://share.example/app"
            val bitmap = Bitmap.createBitmap(
                findViewById<RelativeLayout>(R.id.activity_main).width,
                findViewById<RelativeLayout>(R.id.activity_main).height, Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            findViewById<RelativeLayout>(R.id.activity_main).draw(c)
            val paint = Paint()
            val list = ArrayList<Bitmap>().also {
                it.add(bitmap)
            }
            // The height is captured before the re-measure below, which may change measuredHeight.
            var destHeight = 0
            findViewById<RelativeLayout>(R.id.activity_main).measuredHeight.also {
                destHeight += it
            }
            findViewById<RelativeLayout>(R.id.activity_main).measure(
                View.MeasureSpec.makeMeasureSpec(
                    findViewById<RelativeLayout>(R.id.activity_main).width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val myBitmap = Bitmap.createBitmap(
                findViewById<RelativeLayout>(R.id.activity_main).measuredWidth * 2,
                destHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(myBitmap)
            canvas.drawColor(Color.BLACK)
            var iHeight = 0
            for (i in list.indices) {
                val bmp1 = list[i]
                // Bitmaps are stacked top to bottom and centred horizontally; each one is recycled
                // after drawing, so the list cannot be reused.
                canvas.drawBitmap(
                    bmp1,
                    ((canvas.width - bmp1.width) / 2).toFloat(),
                    iHeight.toFloat(),
                    paint
                )
                iHeight += bmp1.height
                bmp1.recycle()
            }

            // Share the saved image
            val imageUri = getImageURI(myBitmap)
            // Sharing happens only when the file was written and a URI was obtained.
            if (imageUri != null) {
                share(imageUri, shareBody)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Overwrites the same shared_image.png under cache/images on every call. The PNG format
     * ignores the quality value 90. On IOException the method returns null.
     */
    private fun getImageURI(bitmap: Bitmap): Uri? {
        val imageFolder = File(cacheDir, "images")
        var uri: Uri? = null
        try {
            imageFolder.mkdirs()
            val file = File(imageFolder, "shared_image.png")
            val outputStream: FileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            // FileProvider resolves this authority against a provider declared for the app and
            // throws if the file's path is not covered by it; that exception reaches
            // sendInvitation's catch.
            uri = FileProvider.getUriForFile(
                this,
                "com.taldavel.karyakarta" + ".provider",
                file
            )
        } catch (e: IOException) {
            "IOException while trying to write file for sharing: ${e.message}"
        }
        return uri
    }

    private fun share(imageUri: Uri?, msgBody: String) {
        // Sends the text and the PNG stream together through a system chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, msgBody)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Share spin wheel with"))
    }

    private fun startPlayer(uri: Uri) {
        // Any sound still playing is stopped before a new player replaces it, so two players are
        // never left playing from this method.
        if (mp?.isPlaying == true) mp?.stop()
        mp = MediaPlayer()
        try {
            mp?.setDataSource(this, uri)
            mp?.prepare()
            mp?.isLooping = false
            // Playback is started only if the activity has not been destroyed.
            mp?.setOnPreparedListener { mediaPlayer ->
                mp = mediaPlayer
                if (!destroyed) mp?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * RESULT_OK and the response are returned only after a response has arrived; otherwise the
     * activity finishes with the default result.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        if (::mCardProcessResponse.isInitialized) {
            setResult(RESULT_OK, returnIntent)
            returnIntent.putExtra("CARD_PROCESS_RESPONSE", mCardProcessResponse)
        }
        finish()
    }

    /**
     * Stops the sound when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (mp != null && mp?.isPlaying == true) {
            mp?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mp != null && mp?.isPlaying == true) {
            mp?.stop()
        }
        // Marks the activity as gone so that a pending prepared callback will not start the sound.
        destroyed = true
    }
}
