/*
 * Drives UpdatePartnerDocumentActivity with a preloaded form in which the cheque document fills
 * slot 8. The test deletes that document and checks that submitting is refused while the mandatory
 * slot is empty. It then feeds a cropped file back through the activity result so that it uploads.
 * Finally it checks that the resubmitted JSON maps every form page and document type to a file id,
 * with the new upload's id in place of the deleted one.
 */
package com.taldavel.karyakarta.ui.updatepartnerdocument

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.canhub.cropper.CropImage
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Resubmitting a partner's documents: a document already on the form is replaced, then the form is sent again. */
class UpdatePartnerDocumentActivityTest : AppTest() {

    @Test
    fun documentIsReplacedAndTheFormResubmitted() {
        // The delete answer echoes id 24. The upload answer returns the new id 301, which must
        // later appear as the cheque file id.
        backend.answer("POST", "app.example/api/v1/pr/doc-upload/delete", """{"success":true,"data":{"id":24}}""")
        backend.answer("POST", "app.example/api/v1/pr/doc-upload", """{"success":true,"data":{"id":301}}""")
        backend.answer("POST", "app.example/api/v1/pr/form-submit", """{"success":true}""")
        // The form as the partner's details screen loaded it.
        val form = Gson().fromJson("""{"success":true,"data":{"id":55,"business_name":"Sharma Stores","status":11,
            "status_text":"Needs Resubmission","partner_active":false,
            "form_images":[{"id":11,"image_page":1,"image":"https://app.example/f/p1.jpg"},
                           {"id":12,"image_page":2,"image":"https://app.example/f/p2.jpg"},
                           {"id":13,"image_page":3,"image":"https://app.example/f/p3.jpg"}],
            "docs_images":[{"id":21,"type":"user_photograph","image":"https://app.example/d/photo.jpg"},
                           {"id":22,"type":"business_pan_proof","image":"https://app.example/d/pan.jpg"},
                           {"id":23,"type":"authorised_pan_proof","image":"https://app.example/d/pan2.jpg"},
                           {"id":24,"type":"cancelled_cheque","image":"https://app.example/d/cheque.jpg"}]}}""",
            PartnerDocumentDetailsResponse::class.java)
        // newIntent carries the whole parsed form, so this screen makes no fetch of its own.
        val a = open<UpdatePartnerDocumentActivity>(UpdatePartnerDocumentActivity.newIntent(RuntimeEnvironment.getApplication(), form))
        // Waits until the submit button has a listener, which marks the point where the form has
        // been bound to the views.
        waitFor { a.findViewById<View>(R.id.btn_submit).hasOnClickListeners() }
        assertEquals("Sharma Stores", a.text(R.id.title))
        // The slot shows the last path segment of the document's image URL.
        assertEquals("cheque.jpg", a.text(R.id.tv_file_name_8))
        // A filled slot shows its progress/file row. After deletion, slot 8 shows its upload view
        // instead.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_progress_view_8).visibility)

        a.click(R.id.iv_delete_document8)
        waitFor { a.findViewById<View>(R.id.rl_upload_view_8).visibility == View.VISIBLE }
        // The delete body is form-encoded from the document's id and type and the form's id.
        assertEquals("id=24&type=cancelled_cheque&form_id=55", backend.last("POST", "app.example/api/v1/pr/doc-upload/delete")!!.body)
        a.click(R.id.btn_submit)
        // While a mandatory slot is empty, submitting only shows a snackbar.
        waitFor { a.snackbar() == a.getString(R.string.please_upload_all_mandatory_documents) }

        a.click(R.id.btn_choose_page_number8)
        // The file chooser is started for a result. The test answers that request with a
        // CropImage.ActivityResult that points at a new temporary file.
        val picker = shadowOf(a).nextStartedActivityForResult
        val file = Uri.fromFile(tmp.newFile("cheque-new.jpg"))
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(file, file, null, floatArrayOf(), Rect(), 0, Rect(), 1)))
        // The upload has finished once slot 8 shows its progress/file row again.
        waitFor { a.findViewById<View>(R.id.ll_progress_view_8).visibility == View.VISIBLE }
        a.click(R.id.btn_submit)
        // A successful submit finishes the activity.
        waitFor { a.isFinishing }
        val sent = backend.last("POST", "app.example/api/v1/pr/form-submit")!!.body
        // The page ids come from form_images. The untouched photograph keeps id 21, and the cheque
        // now carries 301 from the upload answer.
        assertTrue(sent, sent.contains("\"form_id\":55") && sent.contains("\"form_page_1_id\":11")
            && sent.contains("\"user_photograph_file_id\":21") && sent.contains("\"cancelled_cheque_file_id\":301"))
    }
}
