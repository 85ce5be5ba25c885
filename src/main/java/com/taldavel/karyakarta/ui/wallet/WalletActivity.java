/*
 * Runs the wallet withdrawal screens inside one container and moves between them through the
 * WalletNavigationListener callbacks it implements. onCreate adds the starting WalletFragment
 * without a back-stack entry. Each callback builds the next fragment, passes the amount and
 * account data through a Bundle or a setter, and pushes it onto R.id.container with addFragment's
 * flag set to true. The success dialog closes the whole activity when the user clicks it.
 */
package com.taldavel.karyakarta.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.common.BaseActivity;
import com.taldavel.karyakarta.model.BankAccountListResponse;
import com.taldavel.karyakarta.model.NewAccountModel;
import com.taldavel.karyakarta.utils.MsgBoxPopupDialog;

public class WalletActivity extends BaseActivity implements WalletNavigationListener
{

    /**
     * The confirm screen gets both account sources under the keys "save_bank_info" and
     * "new_bank_info", so it must read them back by exactly those keys.
     */
    @Override
    public void onAccountWithdrawConfrmButtonClick(int type, BankAccountListResponse savedAccount, NewAccountModel model,String amount)
    {
        WithDrawWithConfirmFragment fragment = new WithDrawWithConfirmFragment();
        Bundle bundle = new Bundle();
        // Concatenating with an empty string turns the int into text, e.g. 1 becomes "1", the same
        // form that the OTP screen receives directly.
        fragment.settype(""+type);
        bundle.putString("amount",amount);
        bundle.putParcelable("save_bank_info", savedAccount);
        bundle.putParcelable("new_bank_info", model);
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.container,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_activity);

        // The bundle is null only on a first launch; on recreation the fragment manager restores
        // the fragments already shown, and adding again would stack a second WalletFragment.
        if (savedInstanceState == null) {
            addFragment(new WalletFragment(), R.id.container,false);
        }

    }

    @Override
    public void onGetAnOTPToVerifyButtonClicked(String type, BankAccountListResponse savedAccount, NewAccountModel model, String amount) {
        // The type string and both account objects go through unchanged, under the same keys the
        // confirm screen uses.
        WalletOTPValidationFragment fragment = new WalletOTPValidationFragment();
        Bundle bundle = new Bundle();
        fragment.settype(type);
        bundle.putString("amount",amount);
        bundle.putParcelable("save_bank_info", savedAccount);
        bundle.putParcelable("new_bank_info", model);
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.container,true);
    }

    @Override
    public void onOptionContinueButtonClick(int option,String amount) {
        // Option 0 opens the saved-account screen, which gets the amount through a setter rather
        // than arguments; any other value, e.g. 1, opens the new-account form with the amount in
        // its Bundle.
        if (option==0){
            WalletSaveaccountFragment fragment = new WalletSaveaccountFragment();
            fragment.setamount(amount);
            addFragment(fragment, R.id.container,true);
        }else
        {
            Fragment fragment = new NewAccountFragment();
            Bundle bundle = new Bundle();
            bundle.putString("amount",amount);
            fragment.setArguments(bundle);
            addFragment(fragment,R.id.container,true);
        }
    }

    @Override
    public void onTransferSuccessFullDisplay() {
        MsgBoxPopupDialog dialog = MsgBoxPopupDialog.newInstance();
        dialog.setMessage(getString(R.string.withdraw_success_msg));
        dialog.setTitle("");
        dialog.setDrawableResource(R.drawable.alert_withdraw_success);
        dialog.show(getSupportFragmentManager(), "upload bill");
        // The click listener is attached after show(); clicking ends the activity, which closes
        // every wallet screen stacked in it.
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onWalletListScreenWithDrawMoneyButtonClick(String amount, boolean isPartialEnabled) {
        WithdrawOptionFragment fragment = new WithdrawOptionFragment();
        // The partial-withdrawal flag travels with the amount so the option screen can decide what
        // to offer.
        Bundle bundle = new Bundle();
        bundle.putString("amount",amount);
        bundle.putBoolean("is_partial_withdrawal_enabled",isPartialEnabled);
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.container,true);
    }
}
