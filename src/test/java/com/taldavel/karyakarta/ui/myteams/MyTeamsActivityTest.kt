/*
 * Tests the team screen against canned backend answers. Each test registers a JSON reply for the
 * my-team GET and opens the activity through its newIntent. It then checks the rendered rows, the
 * empty view or the query the search box sends. Sign-in runs before every test.
 */
package com.taldavel.karyakarta.ui.myteams

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MyTeamsActivityTest : AppTest() {
    @Before
    fun bde() = signIn()

    /**
     * The path has no scheme. The same string both registers answers and looks up requests that
     * were sent.
     */
    private val path = "app.example/api/v1/my-team"

    private fun openTeam() = open<MyTeamsActivity>(MyTeamsActivity.newIntent(RuntimeEnvironment.getApplication()))

    @Test
    fun listsMyTeamWithEachMembersShare() {
        // The second member leaves out mobile, email and branch fields, so a row must still render
        // with only name, code and share.
        backend.answer("GET", path, """{"success":true,"data":[{"id":1,"name":"Asha Patil","employee_code":"E105",
            "mobile":"9800000105","email":"asha@example.com","branch_name":"Pune Camp","branch_code":"PN01","senior_percentage":"12"},
            {"id":2,"name":"Ravi Rao","employee_code":"E106","senior_percentage":"8"}]}""")
        val a = openTeam()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for more than one item means both rows are bound before rows() reads them; the
        // destructuring on the next line needs at least two.
        waitFor { list.adapter!!.itemCount > 1 }
        val (row, next) = list.rows()
        // senior_percentage "12" is expected at the end of the row with a percent sign added.
        assertTrue(row, row.contains("Asha Patil") && row.contains("E105") && row.endsWith("12%"))
        assertTrue(next, next.contains("Ravi Rao"))
    }

    @Test
    fun noMembersShowsTheEmptyView() {
        backend.answer("GET", path, """{"success":true,"data":[]}""")
        val a = openTeam()
        // An empty data array hides main_view. The test waits for that before it checks the empty
        // view.
        waitFor { a.findViewById<View>(R.id.main_view).visibility == View.GONE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun typedSearchAsksForMatchingMembers() {
        backend.answer("GET", path, """{"success":true,"data":[]}""")
        val a = openTeam()
        a.type(R.id.act_search, "Asha")
        // Splitting the query on "&" matches a whole parameter, not a substring. Until a request
        // exists, the safe-call chain yields null, which compares false.
        waitFor { backend.last("GET", path)?.query?.split("&")?.contains("search_string=Asha") == true }
    }
}
