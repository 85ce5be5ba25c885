/*
 * A two-button confirm box. Both buttons report to the one listener that setListener stores before
 * show.
 */
package com.taldavel.karyakarta.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.taldavel.karyakarta.R

/**
 * Asks the user to confirm a deletion. The listener given to setListener receives the clicked
 * button; the caller acts on R.id.btn_dialog_ok. Cancel only closes the dialog.
 */
class DialogYesNo : DialogFragment() {

    private var listener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): DialogYesNo {
            val fragment = DialogYesNo()
            fragment.setStyle(STYLE_NO_TITLE, 0)
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_yes_no, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OK does not dismiss: the dialog stays open until the listener or the user closes it.
        view.findViewById<Button>(R.id.btn_dialog_ok).setOnClickListener { listener?.onClick(it) }
        view.findViewById<Button>(R.id.btn_dialog_cancel).setOnClickListener {
            // Cancel dismisses first and then still calls the listener, with the cancel button as
            // the view, so the listener must act only on R.id.btn_dialog_ok.
            dismiss()
            listener?.onClick(it)
        }
    }
}
