/*
 * Drives the branch achievement screen after signing in, with replies registered on the backend
 * before the activity opens. One test checks the text of a single branch row. One checks that
 * scrolling to the end of a twelve-row first page fetches page two and appends its row. One checks
 * that an error reply's message becomes a toast.
 */
package com.taldavel.karyakarta.ui.bde

import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AchievementThroughBranchActivityTest : AppTest() {
    @Before
    fun bde() = signIn()

    /**
     * The paging test appends ?page=1 and ?page=2 to this path so that each page gets its own
     * reply.
     */
    private val path = "app.example/api/v1/bde/branch-list"

    @Test
    fun listsEachBranchsCountsAndAchievements() {
        // One branch with every count filled in. The row must hold the name, code and captain
        // count, each followed by " | ", and must end with the overall achievement, 300.0, after a
        // rupee sign.
        backend.answer("GET", path, """{"success":true,"total":1,"data":[{"id":1,"branch_name":"Pune Camp",
            "branch_code":"PN01","region_name":"West","captain_count":3,"partner_count":5,
            "captain_achievements":100.0,"partner_achievements":200.0,"overall_achievement":300.0}]}""")
        val a = open<AchievementThroughBranchActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_achievement_through_branch)
        waitFor { list.adapter != null }
        val row = list.rows().first()
        // The row text is passed as the assertion message, so a failure prints the whole row.
        assertTrue(row, row.contains(": Pune Camp | ") && row.contains(": PN01 | ") && row.contains(": 3 | "))
        assertTrue(row, row.endsWith(": ₹ 300.0"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        fun branch(id: Int) = """{"id":$id,"branch_name":"Branch $id","branch_code":"B$id"}"""
        // Page one holds twelve branches, ids 1 to 12, with only id, name and code. Page two holds
        // one branch, id 13.
        backend.answer("GET", "$path?page=1", """{"success":true,"data":[${(1..12).joinToString(",") { branch(it) }}]}""")
        backend.answer("GET", "$path?page=2", """{"success":true,"data":[${branch(13)}]}""")
        val a = open<AchievementThroughBranchActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_achievement_through_branch)
        waitFor { list.adapter?.itemCount == 12 }
        list.rows()
        var told = false
        // The observer is registered only after page one is in, so only a later change such as the
        // page-two append sets told.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = true }
        })
        // Index 11 is the twelfth and last row of page one.
        list.scrollToPosition(11)
        // The list on screen is told of the new rows; else they wait for some other layout.
        waitFor { told }
        // Branch 13 exists only on page two, so finding it in the last row proves the append.
        assertTrue(list.rows().last().contains("Branch 13"))
    }

    @Test
    fun serverErrorMessageIsShown() {
        // A 422 status with a message body; the screen must toast the server's message unchanged.
        backend.answer("GET", path, 422, """{"message":"Only BDEs can see branches"}""")
        open<AchievementThroughBranchActivity>()
        waitFor { lastToast() == "Only BDEs can see branches" }
    }
}
