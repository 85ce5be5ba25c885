/*
 * Shows the user's saved bank accounts in a list, lets one be picked and confirmed for withdrawal,
 * and deletes an account after a yes/no prompt. onViewCreated wires the buttons and calls
 * callsaveaccount, which fetches the accounts off the main thread and installs a BankDetailAdapter
 * whose row events come back through onItemSelect and onDeleteClick. The chosen account is kept in
 * select_account_info, set either by onItemSelect or by mMessageReceiver, and the continue button
 * hands it with amount to listener. A successful delete reloads the list by calling
 * callsaveaccount again.
 */
package com.taldavel.karyakarta.ui.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.NewAccountModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.DialogYesNo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WalletSaveaccountFragment : WalletBaseFragment(), BankDetailAdapter.EventListener {
    private lateinit var mRecycleSaveAccount: RecyclerView
    private lateinit var mButtonSaveContinue: Button
    private lateinit var img_back: ImageView
    /**
     * Created on first use and stays null if the fragment had no context at that moment, so every
     * use goes through ?.
     */
    internal val mProgressDialog by lazy { context?.let { CustomProgressDialog(it, false) } }
    /**
     * Set through setamount and forwarded unchanged with the confirmed account.
     */
    var amount: String? = null
    lateinit var newAccountModel: NewAccountModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_wallet_saveaccount, container, false)
    }

    lateinit var rewardsAdapter: BankDetailAdapter
    private var toolbar_title: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecycleSaveAccount = view.findViewById(R.id.recyclerView_save_account)
        mButtonSaveContinue = view.findViewById(R.id.button_save_continue)
        img_back=view.findViewById(R.id.img_back)
        img_back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mButtonSaveContinue.setOnClickListener {
            // select_account_info is lateinit and unset until a row is picked or a broadcast
            // arrives, so it must be checked before reading; the adapter's selectedCardPosition
            // must also differ from -1.
            if(::select_account_info.isInitialized)
            {
                if(rewardsAdapter.selectedCardPosition!=-1)
                {
                    listener?.onAccountWithdrawConfrmButtonClick(
                        0,
                        select_account_info,
                        null,
                        amount
                    )
                }
                else{
                    Toast.makeText(context,"Select account",Toast.LENGTH_SHORT).show()
                }
            }
            else{
                Toast.makeText(context,"Select account",Toast.LENGTH_SHORT).show()
            }
            }
        // The list is fetched again each time the view is created.
        callsaveaccount()
    }

    lateinit var select_account_info: BankAccountListResponse

    /**
     * Holds the list fetch so onDestroyView can cancel it; the delete request in showDialog is not
     * added here.
     */
    private val disposables = CompositeDisposable()

    /**
     * The request runs on the io scheduler and its result arrives on the main thread, so the
     * callbacks may touch views and show toasts directly. A non-empty list gets a fresh layout
     * manager and adapter, replacing any earlier ones; an empty list shows a toast and navigates
     * back.
     */
    internal fun callsaveaccount() {

        mProgressDialog?.show()
        disposables.add(RestClient.walletServices().getWalletSaveAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A null data list throws here; the catch below absorbs it and the dialog is
                    // still dismissed after the try block.
                    if (it.data!!.isNotEmpty()) {
                        mRecycleSaveAccount.layoutManager = LinearLayoutManager(activity)
                        rewardsAdapter =
                            context?.let { it1 -> BankDetailAdapter(it1, it, this) }!!
                        mRecycleSaveAccount.adapter = rewardsAdapter
                    } else {
                        Toast.makeText(
                            context,
                            "You don't have any saved account. Please create new account",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (activity != null)
                            activity!!.onBackPressed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mProgressDialog?.dismiss()
            }, { t: Throwable? ->
                Toast.makeText(this.activity, t?.message, Toast.LENGTH_SHORT).show()
                mProgressDialog?.dismiss()
            }))
    }

    override fun onDestroyView() {
        // clear rather than dispose cancels the pending fetch but keeps the container usable when
        // the view is recreated and callsaveaccount adds again.
        disposables.clear()
        mProgressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * For action "custom-message" the "bank_detail" extra becomes the selected account; a missing
     * extra fails at !! and a different Parcelable type fails the cast. Any other action shows a
     * toast.
     */
    var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            if (intent.action.equals("custom-message")) {
                val message = intent.getParcelableExtra<Parcelable>("bank_detail")
                select_account_info = message!! as BankAccountListResponse
            } else {
                Toast.makeText(this@WalletSaveaccountFragment.context, "Null", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

    override fun onDeleteClick(deleteId: Int) {
        // Deletion always goes through the confirmation dialog first.
        showDialog(deleteId)
    }

    override fun onItemSelect(data: BankAccountListResponse) {
        // Called by the adapter when a row is picked; the latest pick replaces any earlier choice.
        select_account_info = data
    }

    //Delete account dialog
    private fun showDialog(delid: Int) {
        // On OK the dialog closes, the progress dialog shows and the delete request runs; on
        // success callsaveaccount reloads the list and its callbacks dismiss the progress dialog,
        // on failure it is dismissed here after a toast. The no button only closes the dialog.
        val dialogYesNo = DialogYesNo.newInstance()
        fragmentManager?.let { dialogYesNo.show(it, "delete account") }

        dialogYesNo.setListener { view ->
            if (view.id == R.id.btn_dialog_ok) {
                dialogYesNo.dismiss()
                mProgressDialog?.show()
                RestClient.walletServices().GetDeleteAccount(delid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The progress dialog is left showing here because callsaveaccount shows
                        // it again and dismisses it when the reload finishes.
                        callsaveaccount()
                    }, {
                        Toast.makeText(this.activity, it.message, Toast.LENGTH_SHORT).show()
                        mProgressDialog?.dismiss()
                    })
            } else if (view.id == R.id.btn_dialog_no) {
                dialogYesNo.dismiss()
            }
        }
    }
    /**
     * May be called before the view exists, since the value is only read when the continue button
     * is tapped.
     */
    public fun setamount(amount:String?)
    {
       this.amount=amount
    }
}
