/*
 * Supplies a fragment built through a no-argument factory, whose only behaviour is inflating the
 * fragment_all layout unattached to its container, with no state, data loading or listeners.
 */
package com.taldavel.karyakarta.ui.my_leads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldavel.karyakarta.R

class AllFragment : Fragment() {

    companion object {
        fun newInstance() = AllFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all, container, false)
    }
}
