/*
 * Gives wallet fragments a navigation listener, taken from the host WalletActivity once the
 * activity is created.
 */
package com.taldavel.karyakarta.ui.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment

open class WalletBaseFragment : Fragment() {
    var listener: WalletNavigationListener? = null
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        listener = activity as WalletActivity?
    }
}
