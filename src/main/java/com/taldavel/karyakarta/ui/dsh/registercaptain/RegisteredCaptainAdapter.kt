/*
 * Shows a paged list of referred captains, with one extra footer row at the end that reflects the
 * paging state and offers a retry. The base PagedListAdapter holds the loaded items. setState
 * changes only the footer state, and getItemCount and getItemViewType add and recognise that one
 * extra trailing row. Each data row shows the captain's name, registration date, branch and mobile
 * number. It can also show a branch status badge for senior users and a contact strip with an
 * active or inactive label and a WhatsApp button. Tapping the card opens ReferredDetailsActivity
 * with that item's fields.
 */
package com.taldavel.karyakarta.ui.dsh.registercaptain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.RegisteredCaptainItemBinding
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.ReferredDetailsActivity
import com.taldavel.karyakarta.utils.FooterViewHolder
import com.taldavel.karyakarta.utils.SharedPrefUtils

class RegisteredCaptainAdapter(private val context: Context, private val sp: SharedPrefUtils,
    private val retry: () -> Unit
) :
    PagedListAdapter<ReferralData, RecyclerView.ViewHolder>(NewsDiffCallback) {

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2
        /**
         * Two entries count as the same row when their referralCode values match, so entries
         * sharing a code are treated as one item by the diff. Content equality uses equals on the
         * whole object.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<ReferralData>() {
            override fun areItemsTheSame(oldItem: ReferralData, newItem: ReferralData): Boolean =
                oldItem.referralCode == newItem.referralCode

            override fun areContentsTheSame(oldItem: ReferralData, newItem: ReferralData): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Starts as LOADING, so the footer row appears as soon as the first items arrive, until
     * setState reports a different state.
     */
    private var state = PagingState.LOADING

    /**
     * Any view type other than DATA_VIEW_TYPE gets the footer holder, which is given the retry
     * callback so its button can trigger a reload.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == DATA_VIEW_TYPE) ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.registered_captain_item, parent, false)
        )
        else FooterViewHolder.create(retry, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.tvName.text = getItem(position)?.referralCaptainName

            holder.binding.tvRegisteredOn.text = SpannableStringBuilder().append(holder.binding.root.context.resources.getString(R.string.Registered_on))
                .bold { append(getItem(position)?.purchaseDate) }

            holder.binding.tvBranchName.text = SpannableStringBuilder().append(holder.binding.root.context.resources.getString(R.string.branch_name)).append(" :")
                .bold { append(getItem(position)?.branch_name) }

            holder.binding.tvCaptainMobileNumber.text = SpannableStringBuilder().append(holder.binding.root.context.resources.getString(R.string.mobile_text)).append(" :")
                .bold { append(getItem(position)?.mobile) }

            // The badge is made visible and given a drawable only when the stored senior flag is
            // set. Otherwise this block leaves the badge untouched.
            if (sp.is_senior_bde) {
                holder.binding.ivStatus.visibility = View.VISIBLE

                // Comparing with true means both false and null count as pending. Only an explicit
                // true shows the confirmed icon.
                if (getItem(position)?.branch_confirmed != true) {
                    holder.binding.ivStatus.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_pending_branch)
                } else {
                    holder.binding.ivStatus.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_conffirmed)
                }
            }

            holder.binding.cvSilver.setOnClickListener {
                // The item is looked up when the card is clicked, using the position captured at
                // bind time.
                val item = getItem(position)
                context.startActivity(Intent(context, ReferredDetailsActivity::class.java).apply {
                    putExtra("user_id", item?.captain_id)
                    putExtra("user_type", "captain")
                    putExtra("code", item?.referralCode)
                    // Kotlin's toString on a null value gives the text "null", so a missing date
                    // or name is passed on as that literal string rather than as an absent extra.
                    putExtra("date", item?.purchaseDate.toString())
                    putExtra("name", item?.referralCaptainName.toString())
                    putExtra("branch_name", item?.branch_name)
                    putExtra("branch_code", item?.branch_code)
                    putExtra("branch_updatable", item?.branch_updatable)
                    putExtra("is_from_customer_screen", false)
                })
            }

            // Any exception in the contact strip is printed and swallowed, so the fields bound
            // above stay as they were.
            try {
                val activeness = getItem(position)?.activeness
                val whatsappSharedEnabled = getItem(position)?.whatsappSharedEnabled
                // The share message arrives as HTML and is parsed into styled text. It is null
                // whenever the item has no message.
                val whatsappSharedString = getItem(position)?.whatsappSharedString?.let { Html.fromHtml(it) }

                // The whole contact strip is hidden only when all three values are missing. For
                // example, activeness = false with no WhatsApp data still shows the strip, holding
                // just the inactive label.
                if (activeness == null && whatsappSharedEnabled == null && whatsappSharedString == null)
                    holder.binding.contactLayout.visibility = View.GONE
                else
                    holder.binding.contactLayout.visibility = View.VISIBLE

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
                // The divider separates the status label from the WhatsApp icon, so it is shown
                // only when both are visible. With activeness = true and whatsappSharedEnabled =
                // true the divider shows; with activeness = null it stays hidden.
                if (whatsappSharedEnabled != null) {
                    if (whatsappSharedEnabled) {
                        if (activeness != null) holder.binding.divider.visibility = View.VISIBLE
                        else holder.binding.divider.visibility = View.GONE
                        holder.binding.whatsappIv.visibility = View.VISIBLE
                    } else {
                        holder.binding.divider.visibility = View.GONE
                        holder.binding.whatsappIv.visibility = View.GONE
                    }
                } else {
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.whatsappIv.visibility = View.GONE
                }

                // The listener is attached even when the icon is hidden. It does nothing unless
                // both the mobile number and the message are non-empty.
                holder.binding.whatsappIv.setOnClickListener {
                    val mobileNumber = getItem(position)?.mobile

                    // The link carries the mobile number as stored and the plain text of the
                    // parsed message, URL-encoded, to the public WhatsApp send endpoint.
                    if (whatsappSharedString != null && mobileNumber != null && mobileNumber.isNotEmpty() && whatsappSharedString.isNotEmpty()) {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://api.whatsapp.com/send?phone=${mobileNumber}&text=${Uri.encode(whatsappSharedString.toString())}")
                        ).run {
                            context.startActivity(this)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is FooterViewHolder) {
            // The footer always renders the latest state set through setState.
            holder.bind(state)
        }
    }

    inner class ViewHolder(var binding: RegisteredCaptainItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Positions inside the base item count are data rows, and the single extra position is the
         * footer. With 20 loaded items and a footer, the count is 21 and position 20 becomes the
         * footer.
         */
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    fun setState(state: PagingState) {
        this.state = state
        // A full refresh is used because a state change can add or remove the footer row, which
        // changes the item count.
        notifyDataSetChanged()
    }

    // A footer row is shown after the items while a page is loading or has failed
    private fun hasFooter(): Boolean {
        // With zero items no footer is shown, even while the first page is loading.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }
}
