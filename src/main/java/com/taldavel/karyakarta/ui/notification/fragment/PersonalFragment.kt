/*
 * Shows the personal notification list, plus a popup menu whose only handled item marks all
 * notifications read. onCreateView wires the views and observers, and onStart starts the shimmer
 * and asks the view model for data. Each LiveData update then either fills the RecyclerView or
 * shows the empty state. The popup button is looked up in the host Dashboard layout, not in this
 * fragment's view, and its visibility follows the unread count of the last list shown. The view
 * lookups in onCreateView must finish before any observer fires, because the observers touch those
 * lateinit views.
 */
package com.taldavel.karyakarta.ui.notification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.model.NotificationModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.notification.fragment.adapter.NotificationAdapter
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils

class PersonalFragment : Fragment() {
    private lateinit var mActivity: Dashboard
    private var mAdapter: NotificationAdapter? = null
    private lateinit var emptyState: View
    /**
     * Built directly on first access rather than through a ViewModelProvider, so it lives exactly
     * as long as this fragment instance and a new instance starts with empty LiveData.
     */
    private val instanceViewModel: PersonalViewModel by lazy {
        PersonalViewModel()
    }
    /**
     * Assigned from the activity layout in onCreateView; if that lookup throws, the property stays
     * uninitialised.
     */
    private lateinit var btn_popup: ImageView
    private lateinit var rv_notification: RecyclerView
    private var mContext: Context? = null
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    private lateinit var shimmer_text: ShimmerFrameLayout


    /**
     * Chooses between the empty state and the list. Null data or an empty notification list hides
     * the popup button and shows the empty view; otherwise the button is shown unless unreadCount
     * is exactly 0, and a new NotificationAdapter is bound to the list.
     */
    private fun dataParse(data: Data?) {
        if (data == null) {
            btn_popup.visibility = View.GONE
            emptyState.visibility = View.VISIBLE
        } else {
            /*
             * Checking the data is empty or not.
             * */

            val list = data.notificationModel as ArrayList<NotificationModel>
            // The unchecked cast above throws if notificationModel is null or not an ArrayList,
            // and the observer's catch absorbs that exception.
            if (list.isNullOrEmpty()) {
                btn_popup.visibility = View.GONE
                emptyState.visibility = View.VISIBLE
            } else {
                // Example: an unreadCount of 3 or null shows the mark-all-read button, while 0
                // hides it because nothing is left to mark.
                if (data.unreadCount == null || data.unreadCount != 0) {
                    try {
                        btn_popup.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        btn_popup.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                emptyState.visibility = View.GONE
                // Guards requireActivity, which throws once the fragment is detached.
                if (activity != null) {
                    // When called on the UI thread, as it is from the observer, runOnUiThread runs
                    // the block immediately.
                    requireActivity().runOnUiThread {
                        rv_notification.adapter = NotificationAdapter(list, sp)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initObservers() {
        // Scoped to viewLifecycleOwner, so callbacks stop once the view is destroyed; the shimmer
        // is hidden before parsing, whether or not parsing succeeds.
        instanceViewModel.requestNotiData.observe(viewLifecycleOwner) { data ->
            shimmerHide()
            try {
                // A null value throws at the !! and ends in the catch, so the null branch of
                // dataParse is not reached from here and the views keep their previous state.
                dataParse(data!!)
            } catch (e: Exception) {
                shimmerHide()
                e.printStackTrace()
            }
        }
        // Any failure shows the empty state; the message text is not displayed and the popup
        // button keeps its current visibility.
        instanceViewModel.errorMess.observe(viewLifecycleOwner) { err ->
            shimmerHide()
            emptyState.visibility = View.VISIBLE
        }

    }

    /**
     * Sets up the RecyclerView with a vertical LinearLayoutManager and the popup button's click
     * handler; it needs mActivity and btn_popup to be set first, as onCreateView does.
     */
    private fun initPopupView(view: View) {
        rv_notification = view.findViewById<RecyclerView>(R.id.rv_notifications)
            .apply {
                layoutManager = LinearLayoutManager(mActivity)
            }

        btn_popup.setOnClickListener {
            val popupMenu = PopupMenu(activity, btn_popup)
            popupMenu.menuInflater.inflate(R.menu.general_notifications_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.mark_all_read -> {
                        try {
                            // The button is hidden before the request so it cannot be tapped
                            // again; a later list update shows it again only if unreadCount is
                            // non-zero.
                            btn_popup.visibility = View.GONE
                            if (Utils.verifyAvailableNetwork(mActivity)) {
                                shimmerShow()
                                // On success the view model re-fetches the list, which reaches
                                // dataParse through requestNotiData.
                                instanceViewModel.getNotificationReadAll()
                            } else {
                                mActivity.showSnackBarErr()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // Reports every menu item as handled, including ids this when does not match.
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
    }

    /**
     * Fills the empty-state layout with the notification image and message; its visibility stays
     * as the layout sets it until dataParse or the error observer changes it.
     */
    private fun setEmptyState(view: View) {
        emptyState = view.findViewById(R.id.emptyState)
        view.findViewById<FrameLayout>(R.id.frameLayoutImage)
            .setBackgroundResource(R.drawable.ic__empty_notification)
        view.findViewById<TextView>(R.id.tv_mess).text = getString(R.string.notification_empty)
    }


    private fun shimmerHide() {
        shimmer_text.stopShimmer()
        shimmer_text.visibility = View.GONE

    }

    private fun shimmerShow() {
        shimmer_text.startShimmer()
    }

    companion object {
        fun newInstance() =
            PersonalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_notification_personal, container, false)
        // The cast throws ClassCastException for any host other than Dashboard, and because it
        // sits outside every try block, that exception propagates.
        mActivity = requireActivity() as Dashboard
        // Each setup step has its own try, so one failing lookup does not skip the rest; a step
        // that fails leaves its lateinit property unset.
        try {
            /*
             * Setting up the empty state
             * */
            setEmptyState(view)
        } catch (e: Exception) {
        }
        try {
            btn_popup = mActivity.findViewById(R.id.btn_popup_gen_fram)
        } catch (e: Exception) {
        }
        try {
            // The observers are registered before shimmer_text is assigned. This works because
            // LiveData delivers nothing until the view lifecycle reaches STARTED.
            initObservers()
        } catch (e: Exception) {
        }
        try {
            shimmer_text = view.findViewById(R.id.shimmer_layout_id)
        } catch (e: Exception) {
        }
        try {
            initPopupView(view)
        } catch (e: Exception) {
        }
        return view
    }

    /**
     * Requests fresh data each time the fragment starts, so coming back to it reloads the list.
     */
    override fun onStart() {
        super.onStart()
        try {
            shimmerShow()
            instanceViewModel.getNotificationAPI()
        } catch (e: Exception) {
        }
    }

}
