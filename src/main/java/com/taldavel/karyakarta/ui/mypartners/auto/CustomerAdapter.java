/*
 * Backs an autocomplete dropdown of partners. The filter keeps partners whose business name starts
 * with the typed text, ignoring case, and the row views show that name. Every search runs over the
 * untouched copy in tempCustomer and refills the adapter's own list with the matches. Tapping a
 * row hands the business name to the ItemClickListener.
 */
package com.taldavel.karyakarta.ui.mypartners.auto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.Partner;

import java.util.ArrayList;
import java.util.Objects;

public class CustomerAdapter extends ArrayAdapter<Partner> {
    /**
     * Copy of the full list taken at construction and never changed afterwards, so a later search
     * still sees every partner after clear() has emptied the shown list.
     */
    private ArrayList<Partner> tempCustomer;
    /**
     * Reused by each filtering pass: it is cleared, refilled and handed out as the result values
     * itself, not as a copy.
     */
    private ArrayList<Partner> suggestions;
    private ItemClickListener listener;

    public CustomerAdapter(@NonNull Context context, @NonNull ArrayList<Partner> customers, ItemClickListener listener) {
        super(context, android.R.layout.simple_dropdown_item_1line, customers);
        tempCustomer = new ArrayList<>(customers);
        suggestions = new ArrayList<>(customers);

        this.listener = listener;

    }

    @NonNull
    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * Inflates its own row layout instead of the simple one passed to super; the row is filled and
     * made clickable only when that layout has a tv view.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Partner customer = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.auto_suggest_search_row, parent, false);
        }

        TextView tvName = convertView.findViewById(R.id.tv);

        LinearLayout ll = convertView.findViewById(R.id.ll_click);


        if (tvName != null) {
            tvName.setText(customer.getBusinessName());
            // The lambda captures this row's partner, and a recycled view gets a fresh listener on
            // each bind, so a tap always reports the name now shown.
            ll.setOnClickListener(view -> listener.onItemClicked(customer.getBusinessName()));
        }


        return convertView;
    }

    @NonNull
    private Filter myFilter = new Filter() {
        // The text put into the field is the business name.
        public String convertResultToString(Object resultValue) {
            Partner customer = (Partner) (resultValue);
            return customer.getBusinessName();

        }

        @NonNull
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results with count 0, which publishResults ignores,
            // so the current list stays shown.
            if (constraint != null) {
                suggestions.clear();

                for (Partner customer : tempCustomer) {
                    // A partner with a null business name throws NullPointerException here, which
                    // ends the whole pass.
                    Objects.requireNonNull(customer.getBusinessName());
                    // Both sides are lowercased, so typing "ab" keeps "Abc Traders" but not "Cab
                    // Co"; an empty constraint matches every partner.
                    if ((customer.getBusinessName().toLowerCase().startsWith(constraint.toString().toLowerCase()))) {
                        suggestions.add(customer);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            } else {
                return new FilterResults();
            }

        }

        @Override
        protected void publishResults(CharSequence constraint, @NonNull FilterResults results) {
            try {
                ArrayList<Partner> filterList = (ArrayList<Partner>) results.values;
                // When nothing matches, the adapter is left as it was, so the previous suggestions
                // stay visible instead of an empty list.
                if (results.count > 0) {

                    clear();
                    for (Partner c : filterList) {
                        add(c);
                        notifyDataSetChanged();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    public interface ItemClickListener {
        void onItemClicked(String autoFillName);
    }


}
