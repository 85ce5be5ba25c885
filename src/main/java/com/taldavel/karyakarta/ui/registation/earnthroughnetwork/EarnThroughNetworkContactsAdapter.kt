package com.taldavel.karyakarta.ui.registation.earnthroughnetwork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CustomRowRegisteredCustomerBinding
import com.taldavel.karyakarta.model.response.UserData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

/**
 * Custom RecyclerView Adapter to set data in RecyclerView
 */
class EarnThroughNetworkContactsAdapter(private val retry: () -> Unit) :
    PagingDataAdapter<UserData, RecyclerView.ViewHolder>(NewsDiffCallback) {

    /**
     * Starts as LOADING, so a footer follows the first page until setState changes the state.
     */
    private var state = PagingState.LOADING

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2


        /*
    Callback for calculating the diff between two non-null items in a list.
    Used by the adapter to calculate the minimum number of changes between and old list and a
    new list that's being submitted to the adapter.
     */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<UserData>() {
            // Rows with the same user id count as the same item, and are rebound only when
            // areContentsTheSame is false.
            override fun areItemsTheSame(oldItem: UserData, newItem: UserData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserData, newItem: UserData): Boolean {
                // UserData.equals decides whether a row with the same id needs rebinding.
                return oldItem == newItem
            }
        }

    }


    /*This is the ViewHolder class. It helps map the data in the array to the views that are defined in the custom_row_registered_customer.xml file.
    */

    inner class ViewHolder(var binding: CustomRowRegisteredCustomerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /*Get the footer view if there are items in the adapter and if state is loading or error and returns true.*/
    private fun hasFooter(): Boolean {
        /**
         * There is no footer while the list is empty. Only LOADING and ERROR show one; any other
         * state hides it.
         */
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }


    /**
     * Gets item count.
     *
     * @return item count
     */
    override fun getItemCount(): Int {
        // Example: 20 loaded items with state ERROR give 21 positions, and position 20 is the
        // footer.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the paged item count is the footer, the single extra slot added
        // by getItemCount.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // getItem returns null for a placeholder, so the name is set to null, which a TextView
            // shows as empty text.
            holder.binding.tvName.text = getItem(position)?.name
            holder.binding.tvCustomerId.text =
                holder.binding.root.context.resources.getString(R.string.customer_id) + getItem(position)?.id
            holder.binding.tvRegisteredOn.text =
                holder.binding.root.context.resources.getString(R.string.Registered_on) + getItem(
                    position
                )?.createdAt

        } else if (holder is FooterViewHolder) {
            //set footer visibility
            holder.bind(state = state)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) {
            //inflate activity view with the help of binding
            val binding = DataBindingUtil.inflate<CustomRowRegisteredCustomerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.custom_row_registered_customer,
                parent,
                false
            )
            ViewHolder(binding)
        } else FooterViewHolder.create(retry, parent)

    }


    /*This is a custom method that will be used to set the state of the recycler view Items*/
    fun setState(state: PagingState) {
        this.state = state
        // Full refresh, because a state change can add or remove the footer and so change the item
        // count.
        notifyDataSetChanged()
    }


}
