/*
 * Shows a list of contacts, each with its name, number, the first letter of the name and a
 * checkbox icon, and toggles a contact's selected flag when its icon is tapped. The flag lives on
 * the ContactModel in the caller's list, which the adapter holds directly, so selections survive
 * rebinding and the caller can see them. Each toggle reports the contact's name and number to
 * ContactListener, through onClick when the contact is selected or onRemove when it is cleared,
 * then refreshes every row.
 */
package com.taldavel.karyakarta.ui.refer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.ContactModel;

import java.util.List;
import java.util.Objects;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    private final Context context;
    private final List<ContactModel> mList;
    private ContactListener listener;

    public ContactsAdapter(Context context, List<ContactModel> mList, ContactListener listener) {
        this.context = context;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // isSelected is nullable, and a null flag is drawn as unselected.
            if (mList.get(position).isSelected() != null && mList.get(position).isSelected()) {
                holder.ivCheckbox.setImageResource(R.drawable.ic_selected_checkbox);
            } else
                holder.ivCheckbox.setImageResource(R.drawable.ic_unselected_checkbox);
            holder.txtName.setText(mList.get(position).getName());
            holder.txtNumber.setText(mList.get(position).getNumber());

            // A name like "Delta Stores" gives "D". A null name throws here and an empty one
            // throws in charAt; both land in the catch below with the name and number already set.
            char firstChar = Objects.requireNonNull(mList.get(position).getName()).charAt(0);
            holder.txtInitial.setText("" + firstChar);


            holder.ivCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an explicit false becomes selected. True and null both take the else
                    // branch, so a null flag is set to false and reported through onRemove.
                    if (mList.get(position).isSelected() != null && !mList.get(position).isSelected()) {
                        mList.get(position).setSelected(true);
                        holder.ivCheckbox.setImageResource(R.drawable.ic_selected_checkbox);
                        listener.onClick(mList.get(position).getName(), mList.get(position).getNumber());


                    } else {
                        mList.get(position).setSelected(false);
                        holder.ivCheckbox.setImageResource(R.drawable.ic_unselected_checkbox);
                        listener.onRemove(mList.get(position).getName(), mList.get(position).getNumber());
                    }
                    // Rebinds all rows so every checkbox icon matches the model flags.
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            // A failed bind shows the box unchecked and drops any click listener left from an
            // earlier bind of this recycled holder, so the row cannot be toggled.
            holder.ivCheckbox.setImageResource(R.drawable.ic_unselected_checkbox);
            holder.ivCheckbox.setOnClickListener(null);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_contacts_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtNumber, txtInitial;

        ImageView ivCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtNumber = itemView.findViewById(R.id.txt_number);
            txtInitial = itemView.findViewById(R.id.txt_initial);
            ivCheckbox = itemView.findViewById(R.id.iv_checkbox);

        }
    }


}
