/*
 * Shows a partner's photos in a two-column grid backed by one list that the view model's gallery
 * LiveData refills on every load. Approve, reject and upload skip the view model and call
 * RestClient directly. On success each of them calls loadGallery again, so the grid is always
 * redrawn from the server rather than edited in place. One progress dialog covers both the view
 * model load and these direct calls, and every result or error path dismisses it.
 */
package com.taldavel.karyakarta.ui.mypartners.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.GalleryModelList
import com.taldavel.karyakarta.model.ResponseMyLeads
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * A partner's photo gallery (extra "partner_id"): approve or reject each photo, add a new one, tap
 * one to see it full size. "isCheckAction" 1 means it was opened from a push, so back leads to the
 * personal notifications on the Dashboard; otherwise back just closes it.
 */
class GalleryActivity : BaseActivity(), GalleryAdapter.ItemClickListener {

    private val instanceViewModel by lazy { GalleryActivityDetailsViewModel() }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private val pd by lazy { CustomProgressDialog(this, false) }
    /**
     * Stays 0 when the extra is missing, and is then sent as 0 for both the load and the upload.
     */
    private var partnerId = 0
    private var isCheckAction = 0
    /**
     * The adapter holds this same list, so clearing and refilling it here and then notifying the
     * adapter is how the grid changes.
     */
    private val list = ArrayList<GalleryModelList>()
    private lateinit var rvGallery: RecyclerView
    private lateinit var tvNoData: TextView

    companion object {
        /**
         * Matched in onActivityResult to tell the image picker's result apart from any other.
         */
        private const val REQUEST_PICK_IMAGE = 401
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a login it starts LoginActivity and returns before any layout is set, so none of
        // the lateinit views are initialised in that case.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
            return
        }
        setContentView(R.layout.activity_gallery)
        partnerId = intent.getIntExtra("partner_id", 0)
        isCheckAction = intent.getIntExtra("isCheckAction", 0)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.gallery)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btn_upload_image).setOnClickListener {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE
            )
        }
        tvNoData = findViewById(R.id.tv_no_gallery)
        rvGallery = findViewById(R.id.rv_gallery)
        rvGallery.layoutManager = GridLayoutManager(this, 2)
        rvGallery.adapter = GalleryAdapter(list, this)
        initObservers()
        loadGallery()
    }

    private fun initObservers() {
        // A successful load replaces the whole list; a null response or null data leaves it empty,
        // which shows the no-data text.
        instanceViewModel.requestGalleryListData.observe(this) {
            pd.dismiss()
            list.clear()
            list.addAll(it?.data ?: emptyList())
            rvGallery.adapter?.notifyDataSetChanged()
            tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        // On error the previous items stay, so the no-data text shows only if nothing had been
        // loaded before.
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
            tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            showSnackBar(it)
        }
    }

    private fun loadGallery() {
        // Offline, nothing is requested and the progress dialog is not shown.
        if (Utils.verifyAvailableNetwork(this)) {
            pd.show()
            instanceViewModel.getGalleryList(partnerId)
        } else {
            showSnackBarErr()
        }
    }

    /** action 1 approves the photo, 2 rejects it; the list is reloaded after either. */
    override fun onItemClicked(model: GalleryModelList, action: Int) {
        // A photo without an id can be neither approved nor rejected, so the click is ignored.
        val id = model.id ?: return
        val service = RestClient.webServices()
        // Any action other than 1 sends the reject call.
        send(if (action == 1) service.getGalleryApprove(id) else service.getGalleryReject(id))
    }

    private fun send(request: Observable<ResponseMyLeads>) {
        if (!Utils.verifyAvailableNetwork(this)) {
            showSnackBarErr()
            return
        }
        pd.show()
        // The request runs on the io scheduler and its result is handled on the main thread. On
        // success the server's message is shown if there is one, and the reload shows the dialog
        // again.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pd.dismiss()
                it.message?.let { message -> toast(this, message) }
                loadGallery()
            }, {
                pd.dismiss()
                showSnackBar(NetworkUtil.isHttpStatusCode(it))
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && uri != null) {
            try {
                // The picker gives a content URI rather than a file, so the image is copied into
                // one fixed cache file that each new pick overwrites.
                val file = File(cacheDir, "gallery_upload.jpg")
                // If openInputStream returns null, the !! throws; the catch below only prints the
                // stack trace, so nothing is shown to the user.
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                upload(file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** POST v1/partner/image/upload with the picked photo, then reload. */
    private fun upload(file: File) {
        if (!Utils.verifyAvailableNetwork(this)) {
            showSnackBarErr()
            return
        }
        pd.show()
        // The multipart part is named file and keeps the cache file's name, gallery_upload.jpg.
        val filePart = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // The two text parts are the literal type image and the partner id.
        RestClient.webServices().getUploadGallery(
            filePart,
            "image".toRequestBody("text/plain".toMediaTypeOrNull()),
            partnerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pd.dismiss()
                toast(this, it.message)
                loadGallery()
            }, {
                pd.dismiss()
                showSnackBar(NetworkUtil.isHttpStatusCode(it))
            })
    }

    override fun onBackPressed() {
        // The two static Dashboard flags are set before openDashBordScreen, so they are already in
        // place when the dashboard is opened.
        if (isCheckAction == 1) {
            Dashboard.openTabNotificationAction = 1
            Dashboard.openPersonal = 2
            Utils.openDashBordScreen(this, Dashboard::class.java)
            Utils.leftToRight(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
