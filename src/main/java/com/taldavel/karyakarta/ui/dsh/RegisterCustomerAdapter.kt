/*
 * Shows a paged list of registered customers in a RecyclerView, with one extra footer row while
 * the next page is loading or has failed. PagedListAdapter supplies the customer rows and diffs
 * them with NewsDiffCallback, while getItemCount and getItemViewType add a position past the data
 * for the footer. The owner pushes the paging status in through setState, the footer binds that
 * status, and the retry lambda given at construction goes to the footer. Tapping a row opens
 * ReferredDetailsActivity with the customer's fields as extras, and the WhatsApp icon opens a send
 * link to the customer's number.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CustomRowRegisteredCustomerBinding
import com.taldavel.karyakarta.model.response.UserData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

class RegisterCustomerAdapter(
    private val context: Context,
    private val retry: () -> Unit
) : PagedListAdapter<UserData, RecyclerView.ViewHolder>(NewsDiffCallback) {
    /**
     * Positions below the paged count are customer rows, and the one position after them is the
     * footer. For example, 20 loaded items with state LOADING give 21 positions, and position 20
     * gets FOOTER_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE

    /**
     * Starts as LOADING, so the footer shows as soon as the first page has rows, until setState
     * reports another state.
     */
    private var state: PagingState = PagingState.LOADING

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.tvName.text = getItem(position)?.name
            holder.binding.tvMobileNumber.text = (holder.binding.root.context.resources.getString(R.string.mobile_no_text)+" "+getItem(position)?.mobile)
            holder.binding.tvCustomerId.text = (holder.binding.root.context.resources.getString(R.string.customer_id)+" "+getItem(position)?.id)
            holder.binding.tvRegisteredOn.text = (holder.binding.root.context.resources.getString(R.string.registered_on_text)+" "+getItem(position)?.createdAt)
            // The listener keeps the position from bind time and reads the item again when the row
            // is tapped.
            holder.binding.cvSilver.setOnClickListener {
                // The extras send an empty "code" and set is_from_customer_screen to true, next to
                // the customer's id, date, name and branch fields.
                val intent = Intent(context, ReferredDetailsActivity::class.java)
                    .putExtra("user_id",getItem(position)?.id.toString())
                    .putExtra("user_type","customer")
                    .putExtra("code","")
                    .putExtra("date",getItem(position)?.createdAt.toString())
                    .putExtra("name",getItem(position)?.name.toString())
                    .putExtra("branch_name",getItem(position)?.branch_name)
                    .putExtra("branch_code",getItem(position)?.branch_code)
                    .putExtra("branch_updatable",getItem(position)?.branch_updatable)
                    .putExtra("is_from_customer_screen",true)
                context.startActivity(intent)
            }
            try {
                val activeness =getItem(position)?.activeness
                val whatsappSharedEnabled =getItem(position)?.whatsappSharedEnabled
                // The HTML share text is parsed once per bind into a Spanned, which the WhatsApp
                // click listener below captures.
                val whatsappSharedString: Spanned? =getItem(position)?.whatsappSharedString?.let { Html.fromHtml(it) }
                // Status has three cases: true shows the active label and background, false shows
                // the inactive ones, and null hides the label.
                if (activeness != null) {
                    if (activeness) {
                        holder.binding.statusTv.text = context.getString(R.string.active)
                        holder.binding.statusTv.visibility = View.VISIBLE
                        holder.binding.statusTv.background = ContextCompat.getDrawable(context, R.drawable.active_status_bg)
                    } else {
                        holder.binding.statusTv.text = context.getText(R.string.inactive)
                        holder.binding.statusTv.visibility = View.VISIBLE
                        holder.binding.statusTv.background = ContextCompat.getDrawable(context, R.drawable.inactive_status_bg)
                    }
                } else {
                    holder.binding.statusTv.visibility = View.GONE
                }
                // Holders are recycled, so every branch sets both the divider and the icon. The
                // icon shows only when sharing is enabled, and the divider shows only when the
                // status label (activeness non-null) and the icon are both visible.
                if (whatsappSharedEnabled!=null) {
                    if (whatsappSharedEnabled) {
                        if (activeness != null)
                            holder.binding.divider.visibility = View.VISIBLE
                        else
                            holder.binding.divider.visibility = View.GONE
                        holder.binding.whatsappIv.visibility = View.VISIBLE
                    } else {
                        holder.binding.divider.visibility = View.GONE
                        holder.binding.whatsappIv.visibility = View.GONE
                    }
                } else {
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.whatsappIv.visibility = View.GONE
                }
                holder.binding.whatsappIv.setOnClickListener {
                    val mobileNumberWithCountryCode = getItem(position)?.mobile
                    // The link opens only when both the text and the number are non-null and not
                    // blank after trimming. Otherwise the tap does nothing. The Spanned is added
                    // to the URL as its plain text.
                    if (whatsappSharedString != null && mobileNumberWithCountryCode!=null) {
                        if (whatsappSharedString.trim().isNotEmpty() &&mobileNumberWithCountryCode.trim().isNotEmpty()) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://api.whatsapp.com/send?phone=" + mobileNumberWithCountryCode + "&text=" + whatsappSharedString)
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception while binding status or WhatsApp is only printed, and those views
                // keep what they showed before.
                e.printStackTrace()
            }
        } else if (holder is FooterViewHolder) {
            holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so every type other than DATA_VIEW_TYPE builds a
        // footer holder.
        if (viewType == DATA_VIEW_TYPE) {
            return ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_row_registered_customer,
                    parent,
                    false
                )
            )
        } else {
            return FooterViewHolder.create(retry, parent)
        }
    }

    inner class ViewHolder(var binding: CustomRowRegisteredCustomerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * notifyDataSetChanged rebinds every row and makes RecyclerView read getItemCount again, so
     * the footer appears or disappears with the new state.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }

    private fun hasFooter(): Boolean {
        // No footer is shown while the list is empty, or when the state is neither LOADING nor
        // ERROR.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        /**
         * Rows count as the same customer when their ids match, and they are redrawn when UserData
         * equality reports a change.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<UserData>() {
            override fun areItemsTheSame(oldItem: UserData, newItem: UserData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserData, newItem: UserData): Boolean =
                oldItem == newItem
        }
    }
}
