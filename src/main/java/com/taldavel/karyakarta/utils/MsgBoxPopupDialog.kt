/*
 * Shows the values stored by setTitle, setMessage and setDrawableResource in the inflated layout
 * once its view exists, and sends the OK tap to the listener.
 */
package com.taldavel.karyakarta.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.taldavel.karyakarta.R

/**
 * A message box with a picture, a title, a message and an OK button. The setters are called
 * before show; OK closes the box and then calls the listener.
 */
class MsgBoxPopupDialog : DialogFragment() {

    private var listener: View.OnClickListener? = null
    /**
     * Title, message and picture are read only in onViewCreated, so setters called after the box
     * is shown do not change it.
     */
    private var title: String? = null
    private var message: String? = null
    /**
     * 0 means no picture was given, and the layout's own picture stays.
     */
    private var drawableResource: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(): MsgBoxPopupDialog {
            val fragment = MsgBoxPopupDialog()
            fragment.setStyle(STYLE_NO_TITLE, 0)
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setDrawableResource(drawableResource: Int) {
        this.drawableResource = drawableResource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.msg_box_popup_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists from onStart, so the full-width, content-high size is set here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_msg_title)
        tvTitle.text = title
        // An empty title leaves only the picture and the message.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_msg_message).text = message
        if (drawableResource != 0) view.findViewById<ImageView>(R.id.iv_msg_icon).setImageResource(drawableResource)
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            // The box is dismissed before the listener is called; the listener is optional, and
            // with none set OK only closes the box.
            dismiss()
            listener?.onClick(it)
        }
    }
}
