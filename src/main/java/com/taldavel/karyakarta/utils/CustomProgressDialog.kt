/*
 * Titleless dialog with a transparent window that shows the progress layout; the caller decides
 * whether it can be cancelled.
 */
package com.taldavel.karyakarta.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.taldavel.karyakarta.R

class CustomProgressDialog(context: Context, cancelable: Boolean) :
    Dialog(context) {

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_progress_bar)
        setCancelable(cancelable)
    }
}
