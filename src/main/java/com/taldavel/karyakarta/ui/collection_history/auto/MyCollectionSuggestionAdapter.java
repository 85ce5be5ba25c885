/*
 * The constructor keeps two copies of the collections: tempCollection stays the full source for
 * every search, while suggestions is refilled by each pass. performFiltering runs on the Filter's
 * worker thread and only builds the result list; publishResults then runs on the UI thread and
 * swaps the adapter's rows for it. getView binds each row's name and its click.
 */
package com.taldavel.karyakarta.ui.collection_history.auto;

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
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging;

import java.util.ArrayList;

/**
 * Dropdown adapter for the collection search field. It matches on the start of the partner name,
 * and a tapped row hands its partner name to the listener.
 */
public class MyCollectionSuggestionAdapter extends ArrayAdapter<DataCollectionHistoryPaging> {
    private ArrayList<DataCollectionHistoryPaging> tempCollection;
    private ArrayList<DataCollectionHistoryPaging> suggestions;
    private ItemClickListener listener;

    public MyCollectionSuggestionAdapter(@NonNull Context context, @NonNull ArrayList<DataCollectionHistoryPaging> collections, ItemClickListener listener) {
        // ArrayAdapter keeps this list by reference, so the clear() and add() calls in
        // publishResults also change the caller's collections list.
        super(context, android.R.layout.simple_dropdown_item_1line, collections);
        // Never changed after this, so each search starts from the full set even after earlier
        // results shrank the visible rows.
        tempCollection = new ArrayList<>(collections);
        suggestions = new ArrayList<>(collections);

        this.listener = listener;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return myFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DataCollectionHistoryPaging collection = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.auto_suggest_search_row, parent, false);
        }

        TextView tvName = convertView.findViewById(R.id.tv);

        LinearLayout ll = convertView.findViewById(R.id.ll_click);

        if (tvName != null) {
            tvName.setText(collection.getPartnerName());
            // A recycled row gets a fresh listener here, so a tap always reports the name the row
            // now shows.
            ll.setOnClickListener(view -> listener.onItemClicked(collection.getPartnerName()));
        }

        return convertView;
    }

    @NonNull
    private Filter myFilter = new Filter() {
        // Decides the text AutoCompleteTextView writes into the field when a suggestion is chosen:
        // the partner name rather than toString().
        public String convertResultToString(Object resultValue) {
            DataCollectionHistoryPaging collection = (DataCollectionHistoryPaging) (resultValue);
            return collection.getPartnerName();
        }

        @NonNull
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults ignores,
            // so the shown rows stay as they were.
            if (constraint != null) {
                suggestions.clear();

                for (DataCollectionHistoryPaging collection : tempCollection) {
                    // case-insensitive prefix match on the partner name; rows without a name are skipped
                    if (collection.getPartnerName() != null && collection.getPartnerName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(collection);
                    }
                }

                FilterResults filterResults = new FilterResults();
                // values points at the shared suggestions list itself, not a copy.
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
                ArrayList<DataCollectionHistoryPaging> filterList = (ArrayList<DataCollectionHistoryPaging>) results.values;
                // With no match the count is 0 and the old rows are left in place rather than
                // cleared, so typing a prefix no partner has keeps the previous suggestions on
                // screen.
                if (results.count > 0) {
                    clear();
                    for (DataCollectionHistoryPaging c : filterList) {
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
