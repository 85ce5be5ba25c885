/*
 * Shows the business name and mobile from the PartnerData passed to initView, checks that an
 * activation code was typed, and passes it with the partner id to the listener set by setListener.
 * The resend link passes only the id, and the close icon just dismisses. Both initView and
 * setListener must run before the view is created, because the fields are read there and in the
 * click handlers.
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
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.PartnerData

/**
 * Activates a recruited partner with the code sent to the partner's mobile. The host gets the
 * partner id with the typed code (onSubmitClick) or a request for a new code
 * (onResendActivationCode), and dismisses the dialog once activation succeeds.
 */
class ActivatePartnerPopupDialog : DialogFragment() {

    private var listener: ActivatePartnerClickListener? = null
    /**
     * Null until initView runs; if it is still null at onViewCreated, both texts stay empty and
     * the listener gets a null id.
     */
    private var partnerData: PartnerData? = null

    companion object {
        @JvmStatic
        fun newInstance(): ActivatePartnerPopupDialog {
            val fragment = ActivatePartnerPopupDialog()
            // STYLE_NO_TITLE removes the dialog's title bar, so everything shown comes from
            // activate_partner_popup.
            fragment.setStyle(STYLE_NO_TITLE, 0)
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /** The partner to activate; called before show. */
    fun initView(data: PartnerData) {
        partnerData = data
    }

    fun setListener(listener: ActivatePartnerClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activate_partner_popup, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists from onStart, so the full-width, content-high size is set here
        // rather than in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read once and turned into text, so 42 gives "42"; calling initView after the
        // view exists changes neither the shown texts nor the id the buttons send.
        val partnerId = partnerData?.id?.toString()
        view.findViewById<TextView>(R.id.tv_partner_name).text = partnerData?.businessName
        view.findViewById<TextView>(R.id.tv_partner_mobile).text = partnerData?.businessMobile
        val edtActivationCode = view.findViewById<EditText>(R.id.edt_activation_code)

        view.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // The code is trimmed first, so a code of only spaces counts as empty and shows the
            // toast instead of reaching the listener.
            val code = edtActivationCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, getString(R.string.please_enter_activation_code), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener?.onSubmitClick(partnerId, code)
        }
        view.findViewById<TextView>(R.id.tv_resend_activation_code).setOnClickListener {
            listener?.onResendActivationCode(partnerId)
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    interface ActivatePartnerClickListener {
        fun onSubmitClick(partnerId: String?, otp: String?)
        fun onResendActivationCode(partnerId: String?)
    }
}
