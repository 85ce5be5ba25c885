/*
 * Shows one reward offer, picked by index from a list of RewardDatum: its title, description and
 * image, plus a details link that opens OfferDetailActivity with the offer's id. The index and
 * list travel through the fragment's arguments. getInstance stores them, onCreate reads them back
 * into fields, and onCreateView inflates the layout and fills it through Init and setData. That
 * order matters because setData reads the fields, which are set only once onCreate has run.
 */
package com.taldavel.karyakarta.ui.reward.offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.RewardDatum;

import java.util.ArrayList;

public class OfferFragment extends Fragment {
    TextView tv_offer_des, tv_offer_details, offer_title;
    ImageView iv_offer;

    int position;
    ArrayList<RewardDatum> stringArrayList;

    private void Init(View view) {
        offer_title = view.findViewById(R.id.tv_offer_title);
        iv_offer = view.findViewById(R.id.iv_offer);
        tv_offer_des = view.findViewById(R.id.tv_offer_des);
        tv_offer_details = view.findViewById(R.id.tv_offer_details);
        // Must come after the findViewById calls above, since setData writes into those views.
        setData(position, stringArrayList);
    }

    /**
     * Packs the index and list into arguments, which the system keeps when it recreates the
     * fragment, so onCreate can always read them back.
     */
    public static Fragment getInstance(int position, ArrayList<RewardDatum> list) {
        Fragment mFragment = new OfferFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", position);
        mBundle.putParcelableArrayList("data", list);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    private void setData(int position, ArrayList<RewardDatum> list) {
        try {
            // Reads the fields rather than the parameters; both hold the same values, since Init
            // passes the fields in.
            offer_title.setText(stringArrayList.get(position).getTitle());
            tv_offer_des.setText(stringArrayList.get(position).getDescription());
            Glide.with(getContext()).load(stringArrayList.get(position).getImageUrl()).into(iv_offer);
            // Unboxing the id throws if it is null, which skips attaching the details listener
            // below.
            stringArrayList.get(position).getId().intValue();

            tv_offer_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                    intent.putExtra("id", stringArrayList.get(position).getId());
                    getActivity().startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Any failure here, such as an index outside the list or a missing argument list, is
            // swallowed, leaving the views partly or wholly empty.
            e.getMessage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringArrayList = getArguments().getParcelableArrayList("data");
        position = getArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offer_list_row, container, false);
        Init(view);
        return view;
    }
}
