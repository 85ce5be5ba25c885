/*
 * Tests step 2 of adding a partner. Each numbered row is filled by a pick-and-crop round trip that
 * uploads the image to the form-upload or doc-upload endpoint. The ids those uploads return are
 * gathered into the form-submit body, and submit then opens the form's details screen. upload()
 * simulates the picker and cropper for one row, and openFor() opens the screen with a form id and
 * a shop title.
 */
package com.taldavel.karyakarta.ui.newpartnerdocument

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.canhub.cropper.CropImage
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a partner, step 2: the form pages and documents are uploaded, then the form is submitted. */
class NewPartnerDocumentActivityTest : AppTest() {

    private fun openFor(formId: Int): NewPartnerDocumentActivity {
        // The shop name passed in the intent becomes the screen's title.
        val a = open<NewPartnerDocumentActivity>(NewPartnerDocumentActivity.newIntent(RuntimeEnvironment.getApplication(), formId, "Sharma Stores"))
        waitFor { a.findViewById<View>(R.id.btn_submit).hasOnClickListeners() }
        return a
    }

    /**
     * The cropper's result is built with the picked file as both its original and cropped uri. The
     * other fields are empty or zero.
     */
    private fun cropped(file: Uri) = CropImage.ActivityResult(file, file, null, floatArrayOf(), Rect(), 0, Rect(), 1)

    /**
     * Row views are numbered, for example "btn_choose_page_number4", so their ids are looked up by
     * name at run time.
     */
    private fun Activity.id(name: String) = resources.getIdentifier(name, "id", packageName)

    /** The user picks row [row]'s photo and crops it; the cropper hands back the file. */
    private fun Activity.upload(row: Int) {
        click(id("btn_choose_page_number$row"))
        // The click starts the picker for a result. Its intent is used to route the cropped result
        // back to this activity.
        val picker = shadowOf(this).nextStartedActivityForResult
        val file = Uri.fromFile(tmp.newFile("page$row.jpg"))
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            cropped(file)))
        // The row's progress view becoming visible marks that its upload has started.
        waitFor { findViewById<View>(id("ll_progress_view_$row")).visibility == View.VISIBLE }
        nextStarted()  // the cropper's screen, already answered
    }

    @Test
    fun pagesAndDocumentsAreUploadedThenTheFormIsSubmitted() {
        backend.answer("POST", "app.example/api/v1/pr/form-upload", """{"success":true,"data":{"id":101}}""")
        backend.answer("POST", "app.example/api/v1/pr/doc-upload", """{"success":true,"data":{"id":201}}""")
        backend.answer("POST", "app.example/api/v1/pr/form-submit", """{"success":true}""")
        val a = openFor(55)
        assertEquals("Sharma Stores", a.text(R.id.title))
        for (row in listOf(1, 2, 3, 4, 6, 7, 8)) a.upload(row)  // the GST and memorandum proofs are optional
        val doc = backend.last("POST", "app.example/api/v1/pr/doc-upload")!!.body
        // doc-upload is a multipart body holding the document's type and a form_id part with 55.
        assertTrue(doc, doc.contains("cancelled_cheque") && doc.contains("name=\"form_id\"") && doc.contains("55"))
        a.click(R.id.btn_submit)
        val next = waitForStart()
        assertEquals(PartnerDocumentDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(55, next.getIntExtra("id", -1))
        assertTrue(next.getBooleanExtra("from_document_activity", false))
        val sent = backend.last("POST", "app.example/api/v1/pr/form-submit")!!.body
        // Every form-page upload answers id 101 and every document upload answers 201. So page 3
        // must be sent as 101 and the cheque as 201, and gst_proof_file_id must be absent because
        // its row was never uploaded. Here form_id is a number.
        assertTrue(sent, sent.contains("\"form_id\":55") && sent.contains("\"form_page_3_id\":101")
            && sent.contains("\"cancelled_cheque_file_id\":201") && !sent.contains("gst_proof_file_id"))
    }

    // Rules and error paths

    @Test
    fun submitNeedsEveryMandatoryDocument() {
        val a = openFor(55)
        // Submitting with nothing uploaded shows the mandatory-documents message, and no submit
        // request is sent.
        a.click(R.id.btn_submit)
        waitFor { a.snackbar() == a.getString(R.string.please_upload_all_mandatory_documents) }
        assertNull(backend.last("POST", "app.example/api/v1/pr/form-submit"))
    }

    @Test
    fun uploadServerErrorIsShown() {
        backend.answer("POST", "app.example/api/v1/pr/doc-upload", 500, """{"message":"down"}""")
        val a = openFor(55)
        // Row 4 goes through picker and crop by hand rather than through upload(). upload() waits
        // for a visible progress view and a started cropper, which this error path does not need.
        a.click(a.id("btn_choose_page_number4"))
        val picker = shadowOf(a).nextStartedActivityForResult
        val file = Uri.fromFile(tmp.newFile("photo.jpg"))
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            cropped(file)))
        waitFor { a.snackbar() == a.getString(R.string.error_message) }
        // After the failed upload the row's progress view is hidden again.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_progress_view_4).visibility)
    }
}
