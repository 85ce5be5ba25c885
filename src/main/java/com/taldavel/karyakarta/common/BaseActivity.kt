/*
 * Wraps each screen's base context through LocaleHelper so that resources resolve in the chosen
 * language. Gives subclasses snackbar and fragment helpers that read their colors and strings from
 * that wrapped context.
 */
package com.taldavel.karyakarta.common

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.LocaleHelper
import com.taldavel.karyakarta.utils.Utils

/**
 * Base of the app's screens: resources follow the language the user chose, and the snackbars and
 * fragment hosting that the screens share.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Runs before onCreate, so every later resource lookup already goes through the wrapped
     * context, including the snackbar strings below.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    fun showSnackBar(message: String) {
        Utils.showSnackBar(this, message, ContextCompat.getColor(this, R.color.white))
    }

    /** The "no internet" message. */
    fun showSnackBarErr() {
        Utils.showSnackBarErr(this, getString(R.string.no_internet), ContextCompat.getColor(this, R.color.colorPrimaryDark))
    }

    fun addFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        // replace removes whatever fragment the container held. commit() runs later, and it throws
        // IllegalStateException once the activity has saved its state.
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }
}
