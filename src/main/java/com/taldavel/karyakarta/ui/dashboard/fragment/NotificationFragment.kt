/*
 * Shows a two-tab switcher that loads either a general or a personal notification list into one
 * child container. onCreateView inflates the binding and asks the host activity to recolor the
 * status bar. onViewCreated then picks the starting tab from the "p" argument, styles both tab
 * labels and wires their click listeners. Every tab change goes through replaceTransactions, which
 * swaps the child fragment.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.FragmentNotificationBinding
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.notification.fragment.GeneralFragment
import com.taldavel.karyakarta.ui.notification.fragment.PersonalFragment

class NotificationFragment : Fragment() {

    private lateinit var mBinding: FragmentNotificationBinding

    /**
     * Uses replace rather than add, so the container holds one child at a time. Any exception
     * thrown while committing is printed and swallowed, so a failed switch leaves the previous
     * child on screen.
     */
    private fun replaceTransactions(frag: Fragment) {
        try {

            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_notifications, frag).commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is lateinit, so onViewCreated and the click listeners rely on this assignment
        // having run first.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_notification, container, false)
        // The cast throws if the host activity is not a Dashboard. It is caught here so the view
        // is still returned, just without the status bar update.
        try {
            (requireActivity() as Dashboard).updateStatusBarColor()
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
        }

        return mBinding.root
    }

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val primaryColor = ContextCompat.getColor(mBinding.root.context, R.color.colorPrimary)
        val white = ContextCompat.getColor(mBinding.root.context, R.color.white)
        // If arguments are null or lack "p", getInt yields 0 or the safe call yields null, and the
        // General tab is chosen. Only p == 2 opens Personal.
        if (arguments?.getInt("p") == 2) {

            mBinding.tvPersonal.setBackgroundResource(R.drawable.fragment_right_blue)
            mBinding.tvPersonal.setTextColor(white)
            mBinding.tvGeneral.setBackgroundResource(R.drawable.fragment_left_white)
            mBinding.tvGeneral.setTextColor(primaryColor)
            replaceTransactions(PersonalFragment.newInstance())


        } else {
            mBinding.tvGeneral.setBackgroundResource(R.drawable.fragment_left_blue)
            mBinding.tvGeneral.setTextColor(white)
            mBinding.tvPersonal.setBackgroundResource(R.drawable.fragment_right_white)
            mBinding.tvPersonal.setTextColor(primaryColor)
            replaceTransactions(GeneralFragment.newInstance())
        }

        // Each click builds a new child fragment, even when that tab is already selected. The
        // styling here repeats the initial-selection branches so both paths look the same.
        mBinding.tvGeneral.setOnClickListener {
            mBinding.tvGeneral.setBackgroundResource(R.drawable.fragment_left_blue)
            mBinding.tvGeneral.setTextColor(white)
            mBinding.tvPersonal.setBackgroundResource(R.drawable.fragment_right_white)
            mBinding.tvPersonal.setTextColor(primaryColor)
            replaceTransactions(GeneralFragment.newInstance())
        }

        mBinding.tvPersonal.setOnClickListener {
            mBinding.tvPersonal.setBackgroundResource(R.drawable.fragment_right_blue)
            mBinding.tvPersonal.setTextColor(white)
            mBinding.tvGeneral.setBackgroundResource(R.drawable.fragment_left_white)
            mBinding.tvGeneral.setTextColor(primaryColor)
            replaceTransactions(PersonalFragment.newInstance())
        }

    }

}
