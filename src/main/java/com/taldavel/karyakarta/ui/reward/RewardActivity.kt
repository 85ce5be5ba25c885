/*
 * Shows the user's reward cards in a two-column list and opens each card as a scratch dialog, a
 * voucher screen or a claim detail screen, depending on its type and state. RewardViewModel feeds
 * the list, card-process responses and errors through LiveData observers registered in onCreate.
 * scratchCardData holds the card being opened: scratching calls processRewardCard, and the
 * mResponse observer copies the result onto that card and switches the open dialog to its won or
 * lost state. The spin wheel and claim screens report back through onActivityResult, which either
 * patches one list item or invalidates the paging data source to reload. A won card can be shared
 * as a PNG drawn from the dialog layout and exposed through FileProvider.
 */
package com.taldavel.karyakarta.ui.reward

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taldavel.karyakarta.BuildConfig
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.RewardActivityBinding
import com.taldavel.karyakarta.databinding.ScratchCardDialogBinding
import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.ui.reward.adapter.RewardAdapter
import com.taldavel.karyakarta.ui.reward.claimed.ClaimedActivity
import com.taldavel.karyakarta.ui.reward.claimeddetails.ClaimedPrizeDetailActivity
import com.taldavel.karyakarta.ui.reward.offers.OfferMainActivity
import com.taldavel.karyakarta.ui.reward.offers.RewardGridLayoutManager
import com.taldavel.karyakarta.ui.reward.offers.RewardVoucherDetailActivity
import com.taldavel.karyakarta.ui.reward.spinwheel.SpinWheelActivity
import com.taldavel.karyakarta.ui.reward.viewmodel.RewardDataSource
import com.taldavel.karyakarta.ui.reward.viewmodel.RewardViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.showSnackBarErrAPI
import `in`.codeshuffle.scratchcardlayout.ui.ScratchCardLayout
import `in`.codeshuffle.scratchcardlayout.listener.ScratchListener as ClaimClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Acts as the view of the reward screen, as the adapter's click target and as the scratch listener
 * for the dialog's ScratchCardLayout.
 */
class RewardActivity : BaseActivity(), RewardNavigator.View, OnRewardCardItemClicked, ClaimClickListener,
    ScratchClickLisner {

    /**
     * Written from data.id when an unscratched card that has rewards is shown in the dialog.
     */
    private var cardId: Int = 0
    /**
     * Rebuilt on every dialog build; read sites check isInitialized first because no dialog exists
     * until the first card is opened.
     */
    private lateinit var dialogs: Dialog
    private val mPreference: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    /**
     * The instance passed to openDialog; its fields are overwritten in place, so any list holding
     * the same instance shows the new values after notifyDataSetChanged.
     */
    private var scratchCardData: RewardCardData? = null
    private val mViewModel: RewardViewModel by lazy { ViewModelProvider(this).get(RewardViewModel::class.java) }
    private lateinit var mBinding: RewardActivityBinding
    /**
     * Replaced on each dialog build; the scratch callbacks and the mResponse observer read it, so
     * a dialog must have been built before they run.
     */
    private lateinit var mDialogBinding: ScratchCardDialogBinding
    private lateinit var mAdapter: RewardAdapter
    /**
     * Shown by openDialog while a card image loads and dismissed before the dialog appears.
     */
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(
            this,
            false
        )
    }

    override fun onClaimAddressClick() {
    }

    override fun onClaimChangeClick() {
        //Not Used
    }

    override fun onScratchComplete() {
        //Not Used
    }

    //Function Call when dialog box open for Scratch card
    @SuppressLint("SetTextI18n")
    private fun buildDialogAddCertificate(style: Int, animation: String, data: RewardCardData) {
        // Returns early while a dialog is open, so a second tap cannot stack another dialog over
        // it.
        if (::dialogs.isInitialized)
            if (dialogs.isShowing) {
                return
            }

        // Clears the loading indicator that openDialog showed while the card image was fetched.
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()

        // An exception anywhere in this block, including the !! checks below, ends the build with
        // no dialog shown.
        try {
            // Inflated with no parent, so each dialog gets fresh views with no listeners or
            // visibility left from an earlier card.
            mDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.scratch_card_dialog,
                null, false
            )
            dialogs = Dialog(this)
            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogs.setContentView(mDialogBinding.root)
            // A full-screen window with a transparent background leaves only the layout's own card
            // visible, centred.
            dialogs.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialogs.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogs.window?.setGravity(Gravity.CENTER)

            // mDrawable is the image preloaded by openDialog for unscratched cards; in the
            // won-card path the scratch layout is hidden further down, so an older drawable here
            // is never seen.
            mDialogBinding.scratchCardLayoutMain.setScratchDrawable(mDrawable)
            mDialogBinding.scratchCardLayoutMain.setScratchListener(this@RewardActivity)
            mDialogBinding.scratchCardLayoutMain.setScratchWidthDip(90f)
            // The library reveals the card by itself at 40 percent; onScratchProgress forces a
            // reveal above 50 as well.
            mDialogBinding.scratchCardLayoutMain.setRevealFullAtPercent(40)
            //Close Dialog box
            mDialogBinding.imgDigClose.setOnClickListener {
                mProgressDialog.dismiss()
                dialogs.dismiss()
            }

            // Hidden by default; only the already-scratched branch shows this static layout.
            mDialogBinding.llNormalLayout.visibility = View.GONE
            // A card type of "unused-card" selects scratch mode; a null cardType throws here and
            // no dialog opens.
            if (data.cardType?.let { equalsIgnoreCase(it, "unused-card") }!!) {
                mDialogBinding.tvScratchHere.text = getString(R.string.scratch_here)
                mDialogBinding.tvScratchHere.visibility = View.VISIBLE
                mDialogBinding.scratchCardLayoutMain.visibility = View.VISIBLE
                //Opened card without scratch but price not set
                if (data.rewards?.isEmpty()!!) {
                    // Pre-fills the lost state under the scratch surface: the source and
                    // description, separated by a blank line.
                    mDialogBinding.tvScratchWinpriceNote.text = data.source + "\n\n" + data.description
                    mDialogBinding.tvVoucherDetails.visibility = View.GONE
                    mDialogBinding.textviewScratchedWinValue.visibility = View.GONE
                    mDialogBinding.imgApiImgview.setImageDrawable(
                        this.resources.getDrawable(
                            R.drawable.ic_better_luck
                        )
                    )
                    mDialogBinding.textviewScratchWinText.text = getString(R.string.oops) + "\n" + getString(
                        R.string.better_luck_next_time
                    )
                    mDialogBinding.tvScratchedDate.visibility = View.GONE
                }

                //Opened card without scratch and price set
                if (data.rewards!!.isNotEmpty()) {
                    // From here on the content under the scratch surface shows what the card's
                    // rewards list holds.
                    mDialogBinding.tvClaimedMassage.visibility = View.VISIBLE
                    mDialogBinding.textviewScratchedWinValue.visibility = View.VISIBLE

                    // Each reward writes to the same views, so the last one wins; with rewards
                    // [cash 50, wrp 10] the card ends up showing "10" followed by the wrp label.
                    data.rewards!!.forEach {
                        Glide.with(applicationContext)
                            .load(it.imageUrl)
                            .into(mDialogBinding.imgApiImgview)
                        mDialogBinding.tvScratchedDate.visibility = View.VISIBLE

                        // Type picks the format: voucher gives the rupee symbol and value plus a
                        // voucher-details link, wrp gives the value then the wrp label, cash gives
                        // the rupee symbol and value, and any other type shows the reward name as
                        // the value.
                        if (it.type?.let { type -> equalsIgnoreCase(type, "voucher") }!!) {
                            mDialogBinding.textviewScratchWinText.text = it.displayName
                            mDialogBinding.textviewScratchWinValue.text =
                                this.resources.getString(R.string.rupee_symbol) + " " + it.value
                            mDialogBinding.tvVoucherDetails.visibility = View.VISIBLE
                            mDialogBinding.tvVoucherDetails.setOnClickListener {
                                startActivity(
                                    Intent(this, RewardVoucherDetailActivity::class.java)
                                        .putExtra("id", data.id)
                                )
                                dialogs.dismiss()
                            }
                        } else if (it.type?.let { type -> equalsIgnoreCase(type, "wrp") }!!) {
                            mDialogBinding.textviewScratchWinText.text = it.displayName
                            mDialogBinding.textviewScratchWinValue.text =
                                it.value.toString() + " " + this.resources.getString(R.string.wrp)
                        } else if (it.type?.let { type -> equalsIgnoreCase(type, "cash") }!!) {
                            mDialogBinding.textviewScratchWinText.text = it.displayName
                            mDialogBinding.textviewScratchWinValue.text =
                                this.resources.getString(R.string.rupee_symbol) + " " + it.value
                        } else {
                            mDialogBinding.textviewScratchWinText.text = it.displayName
                            mDialogBinding.textviewScratchWinValue.text = it.name
                        }
                    }
                    // won must be non-null here; for a won card the winning date is filled in and
                    // the voucher detail row is shown only for voucher cards.
                    if (data.won!!) {
                        mDialogBinding.tvClaimedDate.text = "On ${data.winningDate}"
                        if (data.type?.let { equalsIgnoreCase(it, "voucher") }!!) {
                            mDialogBinding.scrachVoucherDetail.visibility = View.VISIBLE
                        } else {
                            mDialogBinding.tvScratchWinpriceNote.text = data.source + "\n\n" + data.description
                            mDialogBinding.scrachVoucherDetail.visibility = View.GONE
                        }
                    }
                    // Requires a non-null id; a null id throws and the dialog is not shown.
                    cardId = data.id!!
                }

            } else {
                // Any other card type has already been revealed, so the scratch surface is hidden
                // and the static layout with the share button is shown at once.
                mDialogBinding.tvScratchHere.visibility = View.GONE
                mDialogBinding.tvClaimedDate.text = "On ${data.winningDate}"
                mDialogBinding.llNormalLayout.visibility = View.VISIBLE
                mDialogBinding.scratchCardLayoutMain.visibility = View.GONE
                mDialogBinding.btnShareWinItem.visibility = View.VISIBLE
                mDialogBinding.tvScratchWinpriceNote.visibility = View.VISIBLE
                mDialogBinding.tvScratchWinpriceNote.isAllCaps = true
                mDialogBinding.tvScratchWinpriceNote.textSize = 20F

                // The same four-way formatting as the rewards loop, but taken from the card's own
                // fields and written to tvClaimedMassage.
                if (data.type?.let { equalsIgnoreCase(it, "voucher") }!!) {
                    mDialogBinding.tvClaimedMassage.text = data.displayName
                    mDialogBinding.textviewScratchedWinValue.text =
                        this.resources.getString(R.string.rupee_symbol) + " " + data.value
                    mDialogBinding.tvVoucherDetails.visibility = View.VISIBLE
                    mDialogBinding.tvVoucherDetails.setOnClickListener {
                        startActivity(
                            Intent(this, RewardVoucherDetailActivity::class.java)
                                .putExtra("id", data.id)
                        )
                        dialogs.dismiss()
                    }
                } else if (data.type?.let { equalsIgnoreCase(it, "wrp") }!!) {
                    mDialogBinding.tvClaimedMassage.text = data.displayName
                    mDialogBinding.textviewScratchedWinValue.text =
                        data.value.toString() + " " + this.resources.getString(R.string.wrp)
                } else if (data.type?.let { equalsIgnoreCase(it, "cash") }!!) {
                    mDialogBinding.tvClaimedMassage.text = data.displayName
                    mDialogBinding.textviewScratchedWinValue.text =
                        this.resources.getString(R.string.rupee_symbol) + " " + data.value
                } else {
                    mDialogBinding.tvClaimedMassage.text = data.displayName
                    mDialogBinding.textviewScratchedWinValue.text = data.name
                }

                // Bound to the activity, so the load is cancelled if the activity is destroyed.
                Glide.with(this)
                    .load(data.imageUrl)
                    .into(mDialogBinding.ivScratch)
            }
            //Share the won item as an image
            mDialogBinding.btnShareWinItem.setOnClickListener {
                try {
                    // Captures whichever container is visible: the scratch container when the
                    // static layout is hidden, otherwise the static layout.
                    if (mDialogBinding.llNormalLayout.visibility == View.GONE) {
                        sendInvitation(mDialogBinding.scratchCardLl)
                    } else {
                        sendInvitation(mDialogBinding.llNormalLayout)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Applied before show so the style's window animations run on entry.
            dialogs.window?.attributes?.windowAnimations = style
            dialogs.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Companion values are shared by all RewardActivity instances; mDrawable keeps the last loaded
     * card image between dialogs.
     */
    companion object {
        /**
         * Matched in onActivityResult; the claim screen uses request code 103 instead.
         */
        private const val SPIN_WHEEL_REQUEST_CODE = 2
        private var mDrawable: Drawable? = null
    }

    /**
     * Writes the bitmap to cache/images/shared_image.png, overwriting the previous share, and
     * returns a content URI for it, or null if writing fails.
     */
    private fun getImageURI(inImage: Bitmap): Uri? {
        val cachePath = File(cacheDir, "images")
        // Creates the images folder on first use; when it already exists this does nothing.
        cachePath.mkdirs()
        var uri: Uri? = null
        try {
            val file = File(cachePath, "shared_image.png")
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            inImage.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            FileProvider.getUriForFile(this, "com.taldavel.karyakarta.provider", file)?.let {
                uri = it
            }
        } catch (e: IOException) {
            "IOException while trying to write file for sharing: ${e.message}"
        }
        return uri
    }

    /**
     * Renders the layout at its current on-screen size; a layout with zero width or height makes
     * createBitmap throw, and the catch below drops the share.
     */
    private fun sendInvitation(layout: LinearLayout) {
        try {
            val text = getString(R.string.got_lucky_by_winning) + " https://rewards-app.example/app"

            val snapBitmap: Bitmap = Bitmap.createBitmap(
                layout.width, layout.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(snapBitmap)
            layout.draw(c)

            val paint = Paint()
            val bitmaps = mutableListOf(snapBitmap)

            // Read before the re-measure below, so the output height stays the laid-out height and
            // the unspecified measure only decides the width.
            val bitmapHeight = layout.measuredHeight

            layout.measure(
                MeasureSpec.makeMeasureSpec(layout.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // The canvas is twice the layout width with the snapshot centred: a 500 px wide layout
            // gives a 1000 px canvas, and the image is drawn at x = 250 with black bands on both
            // sides.
            val bitmap = Bitmap.createBitmap(
                layout.measuredWidth * 2,
                bitmapHeight + 0,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.BLACK)
            // top stacks the images from the top edge; with the single snapshot here it is drawn
            // at 0.
            var top = 0
            bitmaps.forEach {
                canvas.drawBitmap(
                    it,
                    ((canvas.width - it.width) / 2).toFloat(),
                    top.toFloat(),
                    paint
                )
                top += it.height

                // Each source bitmap is recycled once drawn, since only the combined bitmap is
                // shared.
                it.recycle()
            }

            // The share sheet opens only when the file was written and a URI came back.
            getImageURI(bitmap)?.also { share(it, text) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the promo text and the PNG together, so the target app receives both in one
     * ACTION_SEND, through a chooser titled "Share with".
     */
    private fun share(uriImage: Uri, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage)
        shareIntent.type = "image/png"

        startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    /**
     * Used when the list has items: hides both empty views and shows the check-offers strip
     * linking to OfferMainActivity.
     */
    override fun hideEmptyView() {
        mBinding.emptyImageView.visibility = View.GONE
        mBinding.llEmptyScreenScratch.visibility = View.GONE
        mBinding.rlCheckOfferView.visibility = View.VISIBLE
        mBinding.btnCheckOffers.setOnClickListener {
            startActivity(
                Intent(this, OfferMainActivity::class.java)
            )
        }
    }

    override fun initObservers() {
        // Each list emission either shows the empty view or attaches the adapter and submits the
        // list; the progress bar is hidden in both cases, and a null list throws.
        mViewModel.mRewardList.observe(this) { rewardList ->
            if (rewardList!!.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
                initView()
                mAdapter.submitList(rewardList)
                mBinding.recyclerViewScrathcwin.adapter?.notifyDataSetChanged()
            }
            //hide Progress bar
            mBinding.progressScratch.visibility = View.GONE
        }
        // Every state change makes the view model check again whether the list is empty.
        mViewModel.state.observe(this, {
            mViewModel.listIsEmpty()
        })

        // Receives the result of processRewardCard started by onScratchStarted; it requires
        // scratchCardData to be set, since the card is read with !! further down.
        mViewModel.mResponse.observe(this) { response ->
            if (response.data?.isNotEmpty()!!) {
                val data = response.data!![0]
                scratchCardData?.let {
                    it.cardType = data?.cardType
                    it.id = data?.id
                    it.type = data?.type
                    it.winningDate = data?.winningDate
                    it.rewardId = data?.rewardId
                    it.value = data?.value
                    it.processed = data?.processed
                    it.processedAt = data?.processedAt
                    it.imageUrl = data?.imageUrl
                    it.name = data?.name
                    it.displayName = data?.displayName
                    it.won = true
                    it.can_claim = data?.can_claim
                    it.is_claimed = data?.is_claimed

                    //Set Claim id
                    it.claim_id = data?.claim_id
                }
                // Redraws the whole list so the updated card is rebound, then scrolls back to that
                // card's position.
                mAdapter.notifyDataSetChanged()
                scratchCardData?.let {
                    mBinding.recyclerViewScrathcwin.scrollToPosition(it.position)
                }
            } else {
                (mViewModel.mRewardDataSourceFactory.rewardDataSourceLiveData.value as RewardDataSource).invalidate()
            }

            // For a non-empty response won was just set to true; for an empty one the card's
            // earlier won value decides which state the dialog shows.
            if (scratchCardData?.won!!) {
                mDialogBinding.tvScratchWinpriceNote.text = getString(
                    R.string.cong_msg
                )
                mDialogBinding.tvScratchWinpriceNote.visibility = View.VISIBLE
                mDialogBinding.tvScratchWinpriceNote.isAllCaps = true
                mDialogBinding.tvScratchWinpriceNote.textSize = 20F
                mDialogBinding.btnShareWinItem.visibility = View.VISIBLE

                // Only voucher wins get a link to the voucher screen; the dialog is dismissed
                // before that screen starts.
                if (scratchCardData?.type?.let { equalsIgnoreCase(it, "voucher") }!!) {
                    mDialogBinding.scrachVoucherDetail.visibility = View.VISIBLE
                    mDialogBinding.scrachVoucherDetail.setOnClickListener {
                        dialogs.dismiss()
                        startActivity(
                            Intent(this, RewardVoucherDetailActivity::class.java)
                                .putExtra(
                                    "id", scratchCardData!!.id
                                )
                        )
                    }
                } else {
                    mDialogBinding.scrachVoucherDetail.visibility = View.GONE
                }
            } else {
                // Lost state: hides the note and the scratched date so the better-luck content
                // underneath stays alone.
                mDialogBinding.tvScratchWinpriceNote.visibility = View.GONE
                mDialogBinding.tvScratchWinpriceNote.isAllCaps = false
                mDialogBinding.tvScratchedDate.visibility = View.GONE
            }
        }

        mViewModel.errorMessage.observe(this) {
            showSnackBarErrAPI(this, "Something went wrong")
        }
    }

    /**
     * Hides the default title and writes the screen title into the toolbar's own tv_title view.
     */
    override fun initToolBar() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.your_rewards)
    }

    /**
     * Runs on every non-empty list emission; the adapter is created once, and the layout manager
     * and adapter are attached on the first call only, later calls just redraw.
     */
    override fun initView() {
        if (!::mAdapter.isInitialized) {
            mAdapter = RewardAdapter(
                { mViewModel.retry() },
                mViewModel.mOnItemClicked, this, this
            )
        }
        with(mBinding.recyclerViewScrathcwin) {
            if (adapter == null) {
                // A two-column grid.
                layoutManager = RewardGridLayoutManager(applicationContext, 2)
                adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the card as "wheel_data"; the outcome comes back through onActivityResult with
     * SPIN_WHEEL_REQUEST_CODE.
     */
    override fun launchSpinWheelActivity(data: RewardCardData) {
        startActivityForResult(
            Intent(this, SpinWheelActivity::class.java)
                .putExtra("wheel_data", data),
            SPIN_WHEEL_REQUEST_CODE
        )
    }

    /**
     * Takes a View so it can serve as a click handler; the debug build type opens the staging info
     * URL and every other build type the production one.
     */
    fun lunchRewardInfoScreen(view: View) {
        if (equalsIgnoreCase(BuildConfig.BUILD_TYPE, "debug")) {
            startActivity(
                Intent(this, RewardInfoWebActivity::class.java)
                    .putExtra("WEB_URL", getString(R.string.reward_info_stagging_url))
                    .putExtra("TITLE", getString(R.string.your_reward_info))
            )
        } else {
            startActivity(
                Intent(this, RewardInfoWebActivity::class.java)
                    .putExtra("WEB_URL", getString(R.string.reward_info_prod_url))
                    .putExtra("TITLE", getString(R.string.your_reward_info))
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The spin wheel returns a CardProcessResponse holding the list position of the card it
        // played; a missing extra or a failed cast ends in the empty catch and leaves the list
        // unchanged.
        if (requestCode == SPIN_WHEEL_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    val response = data.getSerializableExtra("CARD_PROCESS_RESPONSE") as CardProcessResponse
                    // Non-empty data patches the list item at response.position from the first
                    // entry and marks it won; empty data reloads the list through the data source.
                    if (response.data?.isNotEmpty()!!) {
                        val item = mViewModel.mRewardList.value?.get(response.position)
                        item?.let { it1 ->
                            val processResponse = response.data!![0]

                            it1.id = processResponse?.id
                            it1.cardType = processResponse?.cardType
                            it1.type = processResponse?.type
                            it1.winningDate = processResponse?.winningDate
                            it1.rewardId = processResponse?.rewardId
                            it1.processed = processResponse?.processed
                            it1.processedAt = processResponse?.processedAt
                            it1.imageUrl = processResponse?.imageUrl
                            it1.name = processResponse?.name
                            it1.value = processResponse?.value
                            it1.displayName = processResponse?.displayName
                            it1.won = true
                            it1.can_claim = processResponse?.can_claim
                            it1.is_claimed = processResponse?.is_claimed

                            //Set Claim id
                            it1.claim_id = processResponse?.claim_id
                        }

                        // The item was changed in place, so a full redraw is needed before
                        // scrolling back to it.
                        mAdapter.notifyDataSetChanged()
                        mBinding.recyclerViewScrathcwin.scrollToPosition(response.position)
                    } else {
                        (mViewModel.mRewardDataSourceFactory.rewardDataSourceLiveData.value as RewardDataSource).invalidate()
                    }
                } catch (e: Exception) {
                }
            }
        }

        // 103 is the claim screen started from onclamimpriceClick; a successful claim reloads the
        // list so the card shows its claimed state.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            (mViewModel.mRewardDataSourceFactory.rewardDataSourceLiveData.value as RewardDataSource).invalidate()
        }
    }

    /**
     * The binding must be set before the toolbar and observers run, because both read mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.reward_activity)
        mViewModel.dateSet()
        initToolBar()
        initObservers()
    }

    //Called while the scratch card is being scratched
    override fun onScratchProgress(scratchCardLayout: ScratchCardLayout?, percent: Int) {
        // Hides the prompt as soon as scratching makes progress.
        mDialogBinding.tvScratchHere.visibility = View.GONE
        // Past 50 percent the whole card is revealed; at 55 percent, for example, revealScratch
        // runs, and an exception from the reveal is dropped.
        if (percent > 50) {
            try {
                mDialogBinding.scratchCardLayoutMain.revealScratch()
                mDialogBinding.scratchCardLayoutMain.clearAnimation()
            } catch (e: Exception) {
            }
        }
    }

    //This is call when scratch card start
    override fun onScratchStarted() {
        mDialogBinding.tvScratchHere.visibility = View.GONE
        // Processing starts when scratching begins, so the mResponse observer can update the
        // dialog by the time the reward is revealed.
        scratchCardData?.id?.let { mViewModel.processRewardCard(it) }
    }

    //Click on winning item
    override fun onclamimpriceClick(position: Int, datum: RewardCardData) {
        // Opens the claim screen with request code 103; a successful result makes onActivityResult
        // reload the list.
        startActivityForResult(
            Intent(this, ClaimedActivity::class.java)
                .putExtra("reward_data", datum), 103
        )
    }

    // on item scratch card Click perform function
    override fun openDialog(data: RewardCardData) {
        // Won-card routing: vouchers go to the voucher screen, claimed prizes to the claim detail
        // screen by claim_id, and the rest open the dialog directly; a null cardType or is_claimed
        // throws.
        if (data.cardType?.let { equalsIgnoreCase(it, "won-card") }!!) {
            if (data.type?.let { equalsIgnoreCase(it, "voucher") }!!) {
                startActivity(
                    Intent(this, RewardVoucherDetailActivity::class.java)
                        .putExtra("id", data.id)
                )
            } else if (data.is_claimed!!) {
                startActivity(
                    Intent(this, ClaimedPrizeDetailActivity::class.java)
                        .putExtra("id", data.claim_id)
                )
            } else {
                scratchCardData = data
                buildDialogAddCertificate(R.style.DialogTheme_scrach, "Up - Down Animation!", data)
            }


        } else {
            // Unscratched cards need their image first, so the dialog is built only after Glide
            // has loaded it into mDrawable.
            scratchCardData = data
            mProgressDialog.show()
            //Loading image
            Glide.with(applicationContext)
                .asDrawable()
                .load(data.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    @SuppressLint("CheckResult")
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // runOnUiThread puts the view work on the main thread, whichever thread
                        // Glide calls the listener from.
                        runOnUiThread {
                        mDrawable = resource
                        // hide keeps the progress dialog instance; buildDialogAddCertificate
                        // dismisses it anyway if it still shows.
                        mProgressDialog.hide()
                        buildDialogAddCertificate(R.style.DialogTheme_scrach, "Up - Down Animation!", data)
                        }
                        // Returning false lets Glide go on to deliver the drawable to the future
                        // target created by submit.
                        return false
                    }

                    // On failure no dialog opens, and the progress dialog shown above is
                    // dismissed here.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        runOnUiThread {
                        mProgressDialog.dismiss()
                        }
                        // Returning false leaves failure handling to Glide's target as usual.
                        return false
                    }
                }).submit()
        }
    }

    //Show Empty view On Rewards
    override fun showEmptyView() {
        // Shown when the list is empty: the empty-state layout replaces the offers strip, and
        // viewOffers also leads to OfferMainActivity.
        mBinding.llEmptyScreenScratch.visibility = View.VISIBLE
        mBinding.rlCheckOfferView.visibility = View.GONE
        mBinding.viewOffers.setOnClickListener {
            startActivity(
                Intent(this, OfferMainActivity::class.java)
            )
        }
    }

}
