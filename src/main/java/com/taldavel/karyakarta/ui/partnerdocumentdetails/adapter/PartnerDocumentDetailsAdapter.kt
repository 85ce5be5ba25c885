/*
 * Shows one row per image in the view model's current response and loads each image with Picasso
 * into that row's image view. Row taps go back to the view model as a position written to
 * itemClickedPosition. The adapter keeps no list of its own, so when mResponse changes, its owner
 * has to notify it before the rows update.
 */
package com.taldavel.karyakarta.ui.partnerdocumentdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.PartnerDocumentDetailsItemBinding
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsViewModel

class PartnerDocumentDetailsAdapter(private val viewModel:PartnerDocumentDetailsViewModel)
    : RecyclerView.Adapter<PartnerDocumentDetailsAdapter.ViewHolder>(){


    /**
     * Declared inner so the click listener can reach the adapter's viewModel.
     */
    inner class ViewHolder(var binding: PartnerDocumentDetailsItemBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, so it can be NO_POSITION (-1) while
                // the row is being removed.
                viewModel.itemClickedPosition.value = adapterPosition
            }
        }

    }

    override fun getItemCount(): Int {
       // The !! throws when there is no image list, so the adapter should be attached only after
       // mResponse holds data.
       return viewModel.mResponse.value?.data?.allImages!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Picasso loads asynchronously and cancels any earlier request for the same recycled image
        // view.
        Picasso.get()
            .load(viewModel.mResponse.value?.data?.allImages?.get(position))
            .into(holder.binding.ivDocument)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<PartnerDocumentDetailsItemBinding>(
            LayoutInflater.from(parent.context),(R.layout.partner_document_details_item),parent,false
        )
        return ViewHolder(binding)
    }

}
