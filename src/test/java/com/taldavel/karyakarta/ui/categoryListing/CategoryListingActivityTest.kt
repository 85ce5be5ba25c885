/*
 * Checks the category listing screen reached from the home tab's menu. It confirms the screen
 * sorts categories by name, narrows them with search, and shows the empty view when the server
 * sends none. openFromHome opens the Dashboard and waits until the category entry exists. It taps
 * that entry, then builds the screen from the intent the dashboard starts, so each test stubs
 * categories before calling it.
 */
package com.taldavel.karyakarta.ui.categoryListing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.column
import com.taldavel.karyakarta.ui.dashboard.signedIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CategoryListingActivityTest : AppTest() {
    private val categories = "app.example/api/v1/categories"

    @Before
    fun logIn() = signedIn()

    /** The categories entry of the home tab's menu slide. */
    private fun openFromHome(): CategoryListingActivity {
        val dashboard = open<Dashboard>()
        // The entry belongs to the home tab's layout, which may not be inflated yet when the
        // Dashboard first opens. Hence the wait before clicking.
        waitFor { dashboard.findViewById<View>(R.id.tv_category_list) != null }
        dashboard.click(R.id.tv_category_list)
        return open(waitForStart())
    }

    @Test
    fun listsCategoriesAndSearchNarrowsThem() {
        backend.answer("GET", categories, """{"message":"ok","data":[{"id":1,"name":"Salon","commission":5.0},
            {"id":2,"name":"Bakery","commission":7.5},{"id":3,"name":"Pharmacy","commission":15.0}]}""")
        val screen = openFromHome()
        val list = screen.findViewById<RecyclerView>(R.id.rv_categories)
        // Waiting for all three items, not just the first, makes sure the whole answer is bound
        // before the order is checked.
        waitFor { list.adapter?.itemCount == 3 }
        // The server sends Salon, Bakery, Pharmacy in that order. The screen is expected to list
        // them alphabetically.
        assertEquals(listOf("Bakery", "Pharmacy", "Salon"), list.column(R.id.tv_category_name))

        // Lowercase "sal" narrows to the one category whose name starts with it, and the result is
        // checked without waiting.
        screen.type(R.id.search_category, "sal")
        assertEquals(listOf("Salon"), list.column(R.id.tv_category_name))
    }

    // Rules and error paths.

    @Test
    fun noCategoriesShowsTheEmptyView() {
        backend.answer("GET", categories, """{"message":"ok","data":[]}""")
        val screen = openFromHome()
        waitFor { screen.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.no_category_list), screen.text(R.id.tv_mess))
    }
}
