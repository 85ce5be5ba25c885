/*
 * Keeps one DocumentTypeData per row in mDocuments, and the view lists below are indexed the same
 * way, so a tapped view's index in its list is the row. Choosing a row stores it in
 * mSelectedPosition, runs the cropper and uploads the file through the view model. When the answer
 * comes back, the returned id is stored and the row redrawn; delete works the same way in reverse.
 * A row counts as uploaded exactly when its documentId is not 0, which drives both the row's views
 * and the submit check.
 */
package com.taldavel.karyakarta.ui.newpartnerdocument

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.canhub.cropper.CropImageContract
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.NewPartnerDocumentActivityBinding
import com.taldavel.karyakarta.model.DocumentTypeData
import com.taldavel.karyakarta.model.request.FormRequestForSubmit
import com.taldavel.karyakarta.ui.documentview.DocumentViewActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import com.taldavel.karyakarta.utils.CanHubCropper
import com.taldavel.karyakarta.utils.CustomProgressDialog
import java.io.File

/**
 * Step 2 of adding a partner: the three form pages and six documents are uploaded one by one
 * against the form created in step 1, then the form is submitted.
 */
class NewPartnerDocumentActivity : BaseActivity(), NewPartnerDocumentNavigator {

    companion object {
        private const val FORM_ID = "form_id"
        private const val SHOP_NAME = "shop_name"

        fun newIntent(context: Context, formId: Int, shopName: String): Intent {
            val intent = Intent(context, NewPartnerDocumentActivity::class.java)
            intent.putExtra(FORM_ID, formId)
            intent.putExtra(SHOP_NAME, shopName)
            return intent
        }
    }

    private lateinit var mBinding: NewPartnerDocumentActivityBinding
    private val mViewModel: NewPartnerDocumentViewModel by lazy { NewPartnerDocumentViewModel() }
    private val mProgressDialog by lazy { CustomProgressDialog(this, false) }

    /**
     * One entry per DocumentType, in the order of the rows on screen (suffixes 1 to 9).
     */
    private val mDocuments = ArrayList<DocumentTypeData>()

    /**
     * The row whose upload or delete is in flight; the view model answers both kinds of call on
     * one LiveData each, so the row is remembered here.
     */
    private var mSelectedPosition = -1

    /**
     * The entries follow the row order of mDocuments, so indexOf(view) maps a tapped view back to
     * its row; a view that is not in the list gives -1.
     */
    private val mChooseViews by lazy {
        listOf(mBinding.btnChoosePageNumber1, mBinding.btnChoosePageNumber2, mBinding.btnChoosePageNumber3,
            mBinding.btnChoosePageNumber4, mBinding.btnChoosePageNumber5, mBinding.btnChoosePageNumber6,
            mBinding.btnChoosePageNumber7, mBinding.btnChoosePageNumber8, mBinding.btnChoosePageNumber9)
    }
    private val mShowViews by lazy {
        listOf(mBinding.ivShowDocument1, mBinding.ivShowDocument2, mBinding.ivShowDocument3,
            mBinding.ivShowDocument4, mBinding.ivShowDocument5, mBinding.ivShowDocument6,
            mBinding.ivShowDocument7, mBinding.ivShowDocument8, mBinding.ivShowDocument9)
    }
    private val mDeleteViews by lazy {
        listOf(mBinding.ivDeleteDocument1, mBinding.ivDeleteDocument2, mBinding.ivDeleteDocument3,
            mBinding.ivDeleteDocument4, mBinding.ivDeleteDocument5, mBinding.ivDeleteDocument6,
            mBinding.ivDeleteDocument7, mBinding.ivDeleteDocument8, mBinding.ivDeleteDocument9)
    }
    private val mUploadViews by lazy {
        listOf(mBinding.rlUploadView1, mBinding.rlUploadView2, mBinding.rlUploadView3,
            mBinding.rlUploadView4, mBinding.rlUploadView5, mBinding.rlUploadView6,
            mBinding.rlUploadView7, mBinding.rlUploadView8, mBinding.rlUploadView9)
    }
    private val mProgressViews by lazy {
        listOf(mBinding.llProgressView1, mBinding.llProgressView2, mBinding.llProgressView3,
            mBinding.llProgressView4, mBinding.llProgressView5, mBinding.llProgressView6,
            mBinding.llProgressView7, mBinding.llProgressView8, mBinding.llProgressView9)
    }

    // The form pages (1 to 3) have no file name view.
    private val mFileNameViews by lazy {
        listOf(null, null, null, mBinding.tvFileName4, mBinding.tvFileName5, mBinding.tvFileName6,
            mBinding.tvFileName7, mBinding.tvFileName8, mBinding.tvFileName9)
    }

    // Camera or gallery, then crop; the cropped file is uploaded for the selected row.
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Passing false returns the cropped file's path; nothing is uploaded without a path or
            // a selected row.
            val path = result.getUriFilePath(this, false)
            if (path != null && mSelectedPosition != -1) {
                uploadFile(File(path))
            }
        } else {
            // A cancelled or failed crop shows a message only when the error has one.
            result.error?.message?.let { showSnackBar(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_partner_document_activity)
        mBinding.view = this
        // A missing form id becomes 0 and a missing shop name becomes the empty string.
        mViewModel.setFormId(intent.getIntExtra(FORM_ID, 0))
        mViewModel.setShopName(intent.getStringExtra(SHOP_NAME) ?: "")
        initToolBar()
        initDocumentTypeObject()
        initObservers()
    }

    override fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.text = mViewModel.mShopName
    }

    override fun initDocumentTypeObject() {
        // GST and memorandum proofs are optional; every other page and document must be uploaded.
        // The key is the document type the server expects, e.g. "user_photograph".
        for (type in DocumentType.values()) {
            val isMandatory = type != DocumentType.GST_PROOF && type != DocumentType.MEMORANDUM_PROOF
            val data = DocumentTypeData(0, isMandatory, "")
            data.documentType = type
            // The key is the lowercased enum name, so GST_PROOF gives gst_proof.
            data.key = type.name.lowercase()
            // documentId reads mDocuments[type.value - 1], so this relies on values() coming in
            // the same order as value, starting from 1.
            mDocuments.add(data)
        }
        for (position in mDocuments.indices) {
            // Every row is drawn once at start from its initial documentId.
            updateRow(position)
        }
    }

    override fun initObservers() {
        mViewModel.requestUpload.observe(this, Observer {
            mProgressDialog.dismiss()
            // Only the id returned by the server marks the row as uploaded. A failed answer leaves
            // the row undrawn, but keeps the file and name that uploadFile set before the call.
            if (it.success && mSelectedPosition != -1) {
                mDocuments[mSelectedPosition].documentId = it.data.id
                updateRow(mSelectedPosition)
            } else {
                showSnackBar(getString(R.string.unknown_error_msg))
            }
        })
        mViewModel.requestDelete.observe(this, Observer {
            mProgressDialog.dismiss()
            // A successful delete resets the id, file and name, so the row shows its choose button
            // again.
            if (it.success && mSelectedPosition != -1) {
                val data = mDocuments[mSelectedPosition]
                data.documentId = 0
                data.fileUri = null
                data.fileName = ""
                updateRow(mSelectedPosition)
            } else {
                showSnackBar(getString(R.string.unknown_error_msg))
            }
        })
        mViewModel.responseSuccess.observe(this, Observer {
            mProgressDialog.dismiss()
            if (it.success == true) {
                // Only an explicit true moves on to the details screen; any other answer just
                // closes the dialog.
                startActivity(PartnerDocumentDetailsActivity.newIntent(this, mViewModel.mFormId, true))
                finish()
            }
        })
        mViewModel.errorForm.observe(this, Observer {
            mProgressDialog.dismiss()
            it?.let { showSnackBar(it) }
        })
    }

    override fun uploadDocument(view: View) {
        // The row is remembered here because the cropped file arrives later, in the cropImage
        // callback.
        mSelectedPosition = mChooseViews.indexOf(view)
        val options = CanHubCropper.getCropImageContractOptions(null)
        // Both the camera and the gallery are offered as image sources.
        options.cropImageOptions.apply { imageSourceIncludeGallery = true; imageSourceIncludeCamera = true }
        cropImage.launch(options)
    }

    private fun uploadFile(file: File) {
        val data = mDocuments[mSelectedPosition]
        data.fileUri = file
        data.fileName = file.name
        mProgressDialog.show()
        // Form pages go to the form upload with their page number, documents to the document
        // upload with their key.
        if (data.documentType.value <= DocumentType.FORM_3.value) {
            mViewModel.uploadForm(file, data.documentType.value.toString())
        } else {
            mViewModel.uploadDoc(file, data.key)
        }
    }

    override fun showDocument(view: View) {
        // Only files picked in this session have a local copy; rows without one ignore the tap.
        val file = mDocuments[mShowViews.indexOf(view)].fileUri ?: return
        // The local file's URI is passed as a one-item list.
        startActivity(DocumentViewActivity.newIntent(this, 0, listOf(Uri.fromFile(file).toString())))
    }

    override fun deleteDocument(view: View) {
        mSelectedPosition = mDeleteViews.indexOf(view)
        val data = mDocuments[mSelectedPosition]
        mProgressDialog.show()
        // Form pages are deleted by id alone, while documents also send their key.
        if (data.documentType.value <= DocumentType.FORM_3.value) {
            mViewModel.deleteForm(data.documentId)
        } else {
            mViewModel.deleteDoc(data.documentId, data.key)
        }
    }

    override fun submit(view: View) {
        // Any mandatory row still at id 0 blocks the submit; the two optional proofs may stay
        // empty.
        if (mDocuments.any { it.isMandatory && it.documentId == 0 }) {
            showSnackBar(getString(R.string.please_upload_all_mandatory_documents))
            return
        }
        val request = FormRequestForSubmit()
        request.form_id = mViewModel.mFormId
        request.form_page_1_id = documentId(DocumentType.FORM_1)
        request.form_page_2_id = documentId(DocumentType.FORM_2)
        request.form_page_3_id = documentId(DocumentType.FORM_3)
        request.user_photograph_file_id = documentId(DocumentType.USER_PHOTOGRAPH)
        // The optional proofs are sent as text, or as null when they were not uploaded, while
        // every other id is sent as an Int.
        request.gst_proof_file_id = documentId(DocumentType.GST_PROOF).takeIf { it != 0 }?.toString()
        request.business_pan_proof_file_id = documentId(DocumentType.BUSINESS_PAN_PROOF)
        request.authorised_pan_proof_file_id = documentId(DocumentType.AUTHORISED_PAN_PROOF)
        request.cancelled_cheque_file_id = documentId(DocumentType.CANCELLED_CHEQUE)
        request.memorandum_proof_file_id = documentId(DocumentType.MEMORANDUM_PROOF).takeIf { it != 0 }?.toString()
        mProgressDialog.show()
        mViewModel.submitForm(request)
    }

    /**
     * The row index is value minus 1, so FORM_1 with value 1 reads row 0.
     */
    private fun documentId(type: DocumentType): Int = mDocuments[type.value - 1].documentId

    /**
     * An uploaded row shows its show/delete icons (and file name); an empty row its choose button.
     */
    private fun updateRow(position: Int) {
        val data = mDocuments[position]
        val isUploaded = data.documentId != 0
        mUploadViews[position].visibility = if (isUploaded) View.GONE else View.VISIBLE
        mProgressViews[position].visibility = if (isUploaded) View.VISIBLE else View.GONE
        // The three form-page rows have no name view, and ?. skips them.
        mFileNameViews[position]?.text = data.fileName
    }
}
