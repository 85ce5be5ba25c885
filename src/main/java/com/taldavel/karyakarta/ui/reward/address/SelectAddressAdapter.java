/*
 * Lists saved addresses, each row showing the full name and a single comma-joined address line.
 * Each row offers two actions, both reported to OnAddressItemClicked: tapping the row passes the
 * whole UserAddressModel to onItemClick, and tapping the delete icon passes only its id to
 * onDeleteClicked. The adapter reads the caller's list directly and removes nothing itself, so a
 * deleted row stays shown until the caller changes the list and notifies the adapter.
 */
package com.taldavel.karyakarta.ui.reward.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.UserAddressModel;

import java.util.ArrayList;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.CustomViewHolder> {
    private ArrayList<UserAddressModel> getList;
    private LayoutInflater layoutInflater;
    private Context context;
    OnAddressItemClicked listener;
    String token;

    public SelectAddressAdapter(Context context, ArrayList<UserAddressModel> getList, OnAddressItemClicked listener) {
        this.context = context;
        this.getList = getList;
        // The inflater is built once here and reused for every row in onCreateViewHolder.
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return getList.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {


        UserAddressModel items = getList.get(i);
        customViewHolder.mTextTitle.setText(items.getFullName());
        // Joins street, landmark, area, city, state and pincode with ", " and ends with a period,
        // e.g. "12 Main Rd, Near Park, Central, Pune, Maharashtra, 411001."; a null part appears
        // as the text null.
        customViewHolder.mTextFullAddress.setText(items.getStreet() + ", " + items.getLandmark() + ", " + items.getArea() + ", " + items.getCity() + ", " + items.getState() + ", " + items.getPincode() + ".");


        // Both listeners are set on every bind, so a recycled holder always acts on the address it
        // now shows.
        customViewHolder.ll_click.setOnClickListener(view -> {
            listener.onItemClick(items);
        });

        customViewHolder.mImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClicked(items.getId());
            }
        });

    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = layoutInflater.inflate(R.layout.row_save_address_list, viewGroup, false);
        CustomViewHolder mViewHolder = new CustomViewHolder(mView);
        return mViewHolder;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_click;
        ImageView mImageDelete;
        TextView mTextTitle, mTextFullAddress;

        public CustomViewHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.textview_title);
            mTextFullAddress = itemView.findViewById(R.id.textview_full_address);
            mImageDelete = itemView.findViewById(R.id.imageview_delete_address);
            ll_click = itemView.findViewById(R.id.ll_click);

        }
    }
}
