/*
 * Tests a recruited partner's form screen, opened for form 12 with newIntent(app, 12, false) the
 * way the partner list opens it. answerForm serves the same form with a chosen status and status
 * text. The tests check the title, status label and comment visibility. They also check the
 * three-image grid and the full-screen viewer it opens, the edit path for a form sent back, and a
 * server error.
 */
package com.taldavel.karyakarta.ui.partnerdocumentdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.ui.documentview.DocumentViewActivity
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsActivity
import org.junit.Assert.assertEquals
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A recruited partner's form: its status and documents, each opened full screen. */
class PartnerDocumentDetailsActivityTest : AppTest() {
    /**
     * The body always includes a comment and three image urls, so whether the comment shows
     * depends only on the status.
     */
    private fun answerForm(status: Int, statusText: String) = backend.answer("GET", "app.example/api/v1/pr/forms/12",
        """{"success":true,"data":{"id":12,"business_name":"Sharma Stores","business_contact_name":"Rakesh",
        "business_mobile":"9812345678","status":$status,"status_text":"$statusText","form_submitted_at":"2024-02-10",
        "partner_active":false,"comment":"Cheque is blurred",
        "all_images":["https://app.example/f/p1.jpg","https://app.example/f/p2.jpg","https://app.example/d/cheque.jpg"]}}""")

    /** On a device the manifest merge installs Picasso's provider; Robolectric installs none. */
    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** As the partner list opens it for a row. */
    private fun openForm() = open<PartnerDocumentDetailsActivity>(
        PartnerDocumentDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 12, false))

    @Test
    fun formDetailsAndEachDocumentFullScreen() {
        answerForm(9, "Pending")
        val a = openForm()
        waitFor { a.text(R.id.tv_title) == "Sharma Stores" }
        // Status 9 with partner_active false shows "Not Activated", not the status_text sent.
        assertEquals("Not Activated", a.text(R.id.tv_status))
        // For status 9 the comment stays hidden even though the body has one.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_comment).visibility)
        val docs = a.findViewById<RecyclerView>(R.id.recycler_view)
        // One grid child per url in all_images, three in all.
        waitFor { docs.childCount == 3 }
        // Tapping the third document must open the viewer on index 2, with all three images in its
        // pager.
        docs.getChildAt(2).performClick()
        val next = waitForStart()
        assertEquals(DocumentViewActivity::class.java.name, next.component!!.className)
        // The started intent is opened as a real activity so the viewer's title and pager can be
        // read.
        val view = open<DocumentViewActivity>(next)
        assertEquals(view.getString(R.string.documents), view.text(R.id.title))
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }

    // Rules and error paths

    @Test
    fun formSentBackForChangesShowsTheCommentAndCanBeEdited() {
        answerForm(11, "Needs Resubmission")
        val a = openForm()
        // Status 11 shows the edit button and comment and hides activate-now. The wait is on the
        // edit button because the details load asynchronously.
        waitFor { a.findViewById<View>(R.id.btn_edit_document).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_comment).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_activate_now).visibility)
        a.click(R.id.btn_edit_document)
        val next = waitForStart()
        assertEquals(NewPartnerDetailsActivity::class.java.name, next.component!!.className)
        // The whole form goes to step 1 as the serializable "response" extra, the same type
        // NewPartnerDetailsActivity.newIntent accepts for editing.
        assertEquals(12, (next.getSerializableExtra("response") as PartnerDocumentDetailsResponse).data!!.id)
    }

    @Test
    fun serverErrorIsShown() {
        backend.answer("GET", "app.example/api/v1/pr/forms/12", 500, """{"message":"down"}""")
        val a = openForm()
        // A 500 reply shows the generic error message in a snackbar.
        waitFor { a.snackbar() == a.getString(R.string.error_message) }
    }
}
