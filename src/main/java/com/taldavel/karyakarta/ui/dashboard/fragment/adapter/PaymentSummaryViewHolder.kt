/*
 * Binds one CartData row: the translated status text goes in the title and the value goes in the
 * description. Only the row whose key is "to_pay" is drawn in bold with its extra view shown.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment.adapter

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.paymentsummary.CartData

class PaymentSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val TO_PAY = "to_pay"
    }

    private val title = itemView.findViewById<AppCompatTextView>(R.id.title)
    private val description = itemView.findViewById<AppCompatTextView>(R.id.description)
    private val view = itemView.findViewById<View>(R.id.view)

    fun bind(paymentSummary: CartData) {

        title.text = paymentSummary.status_text_translated
        description.text = paymentSummary.value

        // Both branches set the typeface and visibility because holders are recycled. Without the
        // else branch, a row reusing a former "to_pay" holder would stay bold and keep the extra
        // view.
        if (paymentSummary.key == TO_PAY) {
            title.setTypeface(Typeface.DEFAULT_BOLD)
            description.setTypeface(Typeface.DEFAULT_BOLD)
            view.visibility = View.VISIBLE
        } else {
            title.setTypeface(Typeface.DEFAULT)
            description.setTypeface(Typeface.DEFAULT)
            view.visibility = View.GONE
        }
    }
}
