/*
 * Non-cancelable dialog fragment that collects a name and a mobile number. The host registers a
 * click listener with setListener and then shows the dialog. Pressing OK validates both fields,
 * copies them into name and mobile, and invokes the listener, which reads those properties. The
 * close icon only dismisses the dialog and leaves name and mobile unchanged.
 */
package com.taldavel.karyakarta.utils

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.taldavel.karyakarta.R

class DialogCreateCrownCaptain : DialogFragment() {

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(requireContext(), false)
    }

    /**
     * Set through setListener; if it is never set, the OK button shows an error toast instead of
     * reporting the input.
     */
    private lateinit var listener: View.OnClickListener

    private lateinit var btnOk: Button
    private lateinit var etName: EditText
    private lateinit var etMobile: EditText
    private var title: String? = null
    var name: String = ""
        private set
    var mobile: String = ""
        private set
    var message: String? = null

    companion object {
        fun newInstance(): DialogCreateCrownCaptain {
            val args = Bundle()

            val fragment = DialogCreateCrownCaptain()
            // STYLE_NO_TITLE removes the dialog title bar, and theme 0 keeps the default dialog
            // theme.
            fragment.setStyle(STYLE_NO_TITLE, 0)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.create_crown_captain_popup, container, true)
        val d = this.dialog!!

        val window = d.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Together these stop back presses and outside taps from closing the dialog, so it ends
        // only through the close icon or the host.
        d.setCanceledOnTouchOutside(false)
        d.setCancelable(false)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            // Stretches the window to full width with height fitted to content. This is done in
            // onStart so it applies once the dialog window is showing.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnOk = view.findViewById(R.id.btn_ok)
        ivClose = view.findViewById(R.id.iv_close)
        etName = view.findViewById(R.id.et_name)
        etMobile = view.findViewById(R.id.et_mobile)

        // Checks run mobile first, then name, and stop at the first failure. For example, mobile
        // 98765 fails the 10-character minimum before the name is examined, and a name such as Al
        // fails the 3-character minimum.
        btnOk.setOnClickListener {
            if (TextUtils.isEmpty(etMobile.text)) {
                Toast.makeText(context, "Please enter mobile number.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (etMobile.text.length < 10) {
                Toast.makeText(context, "Please enter valid mobile number.", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(etName.text)) {
                Toast.makeText(context, "Please enter name.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (etName.text.length < 3) {
                Toast.makeText(context, "Please enter valid name.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (this::listener.isInitialized) {
                // The fields are copied just before the callback so the listener reads the values
                // that were just validated.
                name = etName.text.toString()
                mobile = etMobile.text.toString()
                listener.onClick(it)
            } else {
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show()
            }
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener : View.OnClickListener){
        this.listener=listener
    }
    private lateinit var ivClose: ImageView

    /**
     * Adds the fragment through a direct transaction commit with the given tag. Any exception from
     * beginning or committing it is dropped, so the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Exception) {
        }
    }
}
