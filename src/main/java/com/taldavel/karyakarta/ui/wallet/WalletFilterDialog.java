/*
 * Dialog that lets the user filter wallet entries by credit or debit and hands the choice back to
 * the fragment that opened it. onCreate casts the target fragment to OnChangeListener, and
 * onCreateView reads the earlier choice from the "selected" argument. onViewCreated then wires the
 * buttons, so the opener has to set a target fragment and arguments before showing the dialog. The
 * two radio buttons are kept mutually exclusive by hand. Apply reports "0" for credit, "1" for
 * debit or "" for neither, then dismisses.
 */
package com.taldavel.karyakarta.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldavel.karyakarta.R;

public class WalletFilterDialog extends DialogFragment {

    ImageView imageviewClose;
    RadioButton rbCredit;
    RadioButton rbDebit;

    Button buttonClear;
    Button buttonApply;
    /**
     * Set in onCreateView and read once in onViewCreated, which runs after it, so the value is
     * already there when the buttons are preselected.
     */
    private String selected;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Casting in onCreate makes a host of the wrong type fail as soon as the dialog is
            // created rather than later on Apply; the exception is rethrown with an explicit
            // message.
            onChangeListener = (OnChangeListener) getTargetFragment();

        } catch (ClassCastException e) {
            // The target fragment doesn't implement the interface, throw exception
            throw new ClassCastException("The calling Fragment must implement MyDialogFragment.onChangeListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.dialog_wallet_filter,container,false);
        ButterKnife.bind(this,view);
        // Full-screen size with a transparent window background lets the layout draw the whole
        // visible dialog; onStart sets the size again once the dialog is showing.
        getDialog().getWindow().setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        selected = getArguments().getString("selected");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Receives exactly one setFilter call per Apply press and none when the dialog is closed or
     * cancelled.
     */
    public WalletFilterDialog.OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void setFilter(String filter);
    }

    @OnClick({ R.id.rb_debit, R.id.rb_credit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rb_debit:
                rbCredit.setChecked(false);
                break;
            case R.id.rb_credit:
                rbDebit.setChecked(false);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageviewClose = (ImageView) view.findViewById(R.id.imageview_close);
        rbCredit = (RadioButton) view.findViewById(R.id.rb_credit);
        rbDebit = (RadioButton) view.findViewById(R.id.rb_debit);
        buttonClear = (Button) view.findViewById(R.id.button_clear);
        buttonApply = (Button) view.findViewById(R.id.button_apply);
        // Each click checks its own button and unchecks the other, so at most one of the two is
        // ever checked.
        rbDebit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbDebit.setChecked(true);
                rbCredit.setChecked(false);
            }
        });
        rbCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbDebit.setChecked(false);
                rbCredit.setChecked(true);
            }
        });

        view.findViewById(R.id.imageview_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // "0" preselects credit and "1" preselects debit; any other value, including "", leaves
        // both unchecked.
        if (selected != null){
            if (selected.equals("0")){
                rbCredit.setChecked(true);
            }
        if (selected.equals("1")){
            rbDebit.setChecked(true);
        }
    }
        view.findViewById(R.id.button_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

        // Credit is tested first, and with neither checked, e.g. after Clear, the caller gets ""
        // to mean no filter.
        if(rbCredit.isChecked()){
            onChangeListener.setFilter("0");
        }              else if(rbDebit.isChecked()){
            onChangeListener.setFilter("1");
        }else {
            onChangeListener.setFilter("");
        }
                dismiss();
            }
        });

        view.findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear only resets the buttons; nothing reaches the listener until Apply, so
                // closing after Clear leaves the caller's filter unchanged.
                rbDebit.setChecked(false);
                rbCredit.setChecked(false);
            }
        });
    }

}
