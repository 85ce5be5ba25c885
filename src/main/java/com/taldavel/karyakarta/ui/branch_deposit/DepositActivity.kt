/*
 * Shows a paged list of branch deposits fetched from the server, or sends the user to
 * LoginActivity when the saved login status is 0. onCreate inflates the layout, fills in the
 * empty-state texts and calls initView, which starts the shimmer placeholder and then init. init
 * wires the RecyclerView to an endless-scroll listener and loads page 1. fetchFirstPage sets list
 * and builds a new MyDepositAdapter through prepareData, while fetchNextPage appends later pages
 * to that same list and only notifies the existing adapter. Back navigation depends on
 * HomeFragment.isCheckMyDeposit.
 */
package com.taldavel.karyakarta.ui.branch_deposit

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.BranchDeposite
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.EndlessRecyclerViewScrollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DepositActivity : BaseActivity() {

    private var mAdapter: MyDepositAdapter? = null
    /**
     * The list the adapter reads: fetchFirstPage reassigns it and fetchNextPage appends to it;
     * being lateinit, it must be set by init before prepareData reads it.
     */
    private lateinit var list: ArrayList<BranchDeposite>
    private val sp by lazy { SharedPrefUtils.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With status 0 no layout is set, so none of the view lookups below run.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
        } else {
            setContentView(R.layout.activity_branch_deposit)
            try {
                setEmptyState()
            } catch (e: java.lang.Exception) {
            }
            initView()
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_branch_deposit).layoutManager = LinearLayoutManager(this)
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_id).startShimmer()
        setShimmerProgress(true)
        noDatafound(false)
        try {
            init()
        } catch (e: java.lang.Exception) {
        }
    }

    private fun noDatafound(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.emptyState).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.emptyState).visibility = View.GONE
        }
    }

    /**
     * Creates a fresh adapter on every call, so this is where mAdapter first exists; the emptiness
     * check reads the field this.list, which is the same list fetchFirstPage passes in.
     */
    private fun prepareData(list: ArrayList<BranchDeposite>) {
        mAdapter = MyDepositAdapter(list)
        findViewById<RecyclerView>(R.id.rv_branch_deposit).adapter = mAdapter
        if (this.list.isEmpty()) {
            noDatafound(true)
        } else {
            noDatafound(false)
        }
    }

    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_deposit)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.deposit_empty_message)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.deposit_empty_titile)
    }

    private fun setShimmerProgress(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.simmer).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.simmer).visibility = View.GONE
        }
    }

    /**
     * Same routing as onBackPressed: a normal back when isCheckMyDeposit is true, otherwise
     * Utils.leftToRight and a start of Dashboard through startNewActivityFlag.
     */
    fun btnBack(v: View) {
        if (HomeFragment.isCheckMyDeposit) {
            onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    /**
     * Replaces the layout manager set in initView with one the scroll listener also holds, so the
     * listener tracks the manager actually attached to the list.
     */
    fun init() {
        list = ArrayList();
        list?.clear()
        findViewById<RecyclerView>(R.id.rv_branch_deposit).setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.rv_branch_deposit).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.rv_branch_deposit).addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The listener's page number is shifted up by one; for example a page value of 1
                // becomes a request for page 2, since page 1 is always requested by
                // fetchFirstPage.
                fetchNextPage(page + 1)
            }

        })

        // fetch first page
        fetchFirstPage()
    }


    /**
     * Requests page 1 on the io scheduler and handles the reply on the main thread; a true status
     * replaces list with the returned items, a false status shows the current list, which is empty
     * here and so turns on the empty state.
     */
    private fun fetchFirstPage() {
        list?.clear()

        setShimmerProgress(true)
        RestClient.webServices()
            .getBranchDepoList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->

                if (items.status!!) {

                    // The shimmer is hidden here, when status is false, and on error.
                    setShimmerProgress(false)
                    // The cast does not copy, so the server's list object becomes the adapter's
                    // backing list and later appends from fetchNextPage land in it.
                    list = items.branchDeposite as ArrayList<BranchDeposite>;
                    prepareData(list)
                } else {
                    setShimmerProgress(false)
                    prepareData(list)
                }
            }, { error ->

                error.message
                // On error only the shimmer is hidden; no adapter is created and the empty state
                // stays hidden as initView left it.
                setShimmerProgress(false)
            })

    }


    /**
     * Shows the bottom progress bar while a later page loads; a true status appends the items to
     * list and refreshes the adapter, while a false status or an error only hides the bar.
     */
    internal fun fetchNextPage(page: Int) {
        setProgress(true)
        RestClient.webServices()
            .getBranchDepoList(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                setProgress(false)
                if (items.status!!) {
                    val list1 = items.branchDeposite as ArrayList<BranchDeposite>;
                    list?.addAll(list1)

                    if (list1.size == 0) {
                        setProgress(false)
                    }

                    // This relies on fetchFirstPage having completed without error, since only
                    // prepareData creates mAdapter.
                    mAdapter!!.notifyDataSetChanged()
                }
            }, { error ->
                setProgress(false)
                error.message

            })
    }


    /**
     * Toggles the load-more progress bar below the list, separate from the shimmer used for the
     * first page.
     */
    fun setProgress(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.progressBarLoadMore).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progressBarLoadMore).visibility = View.GONE
        }
    }

    /**
     * When isCheckMyDeposit is false, back does not simply close this screen but opens Dashboard
     * instead.
     */
    override fun onBackPressed() {
        if (HomeFragment.isCheckMyDeposit) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

}
