/*
 * Binds a paged list of wallet transactions to expandable rows in a RecyclerView. The paging
 * library diffs incoming pages through DIFF_CALLBACK. onCreateViewHolder builds each row from
 * wallet_item_row, and onBindViewHolder fills it: credits and debits take separate branches that
 * set the icon, the status, the texts and which detail rows are shown. Each bind also resets a
 * per-holder toggle flag and attaches an arrow click listener, which captures the item and its
 * parsed amount and later switches the row between a fuller and a shorter detail view. Holders are
 * recycled, so a view shown or hidden for one item stays that way until a later bind sets it
 * again.
 */
package com.taldavel.karyakarta.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.TransactionData;

import java.util.List;

/**
 * Extends PagedListAdapter, so rows are read through getItem from the submitted PagedList pages.
 * The constructor hands the diff callback to super before any list is submitted.
 */
public class WalletTransactionAdapter extends PagedListAdapter<TransactionData, WalletTransactionAdapter.CustomViewHolder> {
    List<TransactionData> transactionDataList;
    private LayoutInflater layoutInflater;
    /**
     * Used for resource strings and drawables during binding and inside the arrow listeners. It is
     * the context passed to the constructor.
     */
    private Context context;
    /**
     * The paging library uses this to work out row changes between lists. Items match by id, and a
     * matched row is rebound only when equals reports a difference.
     */
    private static DiffUtil.ItemCallback<TransactionData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TransactionData>() {
        // The ID property identifies when items are the same.
        @Override
        public boolean areItemsTheSame(TransactionData oldItem, TransactionData newItem) {
            // getId() must be non-null for every item, since a null id throws NullPointerException
            // inside the diff.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(TransactionData oldItem, TransactionData newItem) {
            // Relies on TransactionData.equals. With Object's default, two separately fetched
            // copies of the same transaction always count as changed and are rebound.
            return oldItem.equals(newItem);
        }
    };

    public WalletTransactionAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        // The inflater is built once from the same context and reused for every row in
        // onCreateViewHolder.
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // getItem can return null for a placeholder in a PagedList. The call on it below then
        // throws, and the outer catch leaves the row unbound.
        TransactionData item = getItem(position);
        try {
            holder.textAmount.setText(this.context.getResources().getString(R.string.rupee_symbol) + " " + item.getAmount());
            // Strips thousand separators before parsing, so an amount of "12,500" gives 12500.0.
            // The arrow listener captures this value and compares it with 10000. A non-numeric
            // amount throws here, and the outer catch then skips the rest of the bind, including
            // the listener setup.
            Double value = Double.parseDouble(item.getAmount().replace(",",""));
            try {
                // Hidden first because a recycled holder may still show a previous item's UTR.
                // Only the status 1 debit path shows it again.
                holder.textview_utr_no.setVisibility(View.GONE);

                // Credit is detected by comparing the displayed type text, case-insensitively,
                // with the localized credit string, not by a type code.
                if(item.getTypeText().equalsIgnoreCase(this.context.getString(R.string.credit)))
                {
                    holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_reward));
                    holder.textview_status.setText(item.getStatusText());
                    holder.textBankName.setText(item.getDescription());
                    holder.textview_ref.setVisibility(View.VISIBLE);
                    holder.textDate.setVisibility(View.VISIBLE);
                    holder.textview_ref.setText(this.context.getString(R.string.tx_ref)+" "+item.getTransactionReference());
                    holder.textDate.setText(this.context.getString(R.string.credited_at)+" " + item.getDate() + " " + item.getTime());

                    // If the TDS details are missing, the calls below throw and the catch hides
                    // both TDS rows rather than leaving partial text.
                    if (item.getHasTds()) {
                        try {
                            holder.textview_tds_deducted.setVisibility(View.VISIBLE);
                            holder.textview_tds_rate.setVisibility(View.VISIBLE);
                            holder.textview_tds_rate.setText(this.context.getString(R.string.tds_rate)+" " + item.getTdsDetails().getFinalTdsRate());
                            holder.textview_tds_deducted.setText(this.context.getString(R.string.tds_deducted)+" " + this.context.getResources().getString(R.string.rupee_symbol) + " " + item.getTdsDetails().getFinalTdsDeducted());
                        } catch (Exception e) {
                            holder.textview_tds_deducted.setVisibility(View.GONE);
                            holder.textview_tds_rate.setVisibility(View.GONE);
                        }


                    } else {
                        holder.textview_tds_deducted.setVisibility(View.GONE);
                        holder.textview_tds_rate.setVisibility(View.GONE);
                    }

                    // With no withdrawal request, the bank, requested-date, PAN and reason rows
                    // are hidden for the credit.
                    if (item.getWithdrawalRequest() == null) {
                        holder.textAcname.setVisibility(View.GONE);
                        holder.textAcnum.setVisibility(View.GONE);
                        holder.textBankBranch.setVisibility(View.GONE);
                        holder.textview_requested_date.setVisibility(View.GONE);
                        holder.textIfsc.setVisibility(View.GONE);
                        holder.textview_pan.setVisibility(View.GONE);
                        holder.textview_reason.setVisibility(View.GONE);

                    }

                }
                else{

                    // A debit starts with the reference, date, reason and TDS rows hidden. The
                    // branches below show only what fits the item's type and status.
                    holder.textview_tds_deducted.setVisibility(View.GONE);
                    holder.textview_tds_rate.setVisibility(View.GONE);
                    holder.textview_ref.setVisibility(View.GONE);
                    holder.textDate.setVisibility(View.GONE);
                    holder.textview_reason.setVisibility(View.GONE);

                    try {
                        // An AutoSeniorUpgrade item also enters the non-null type branch below.
                        // That branch sets the same icon and texts again and also shows the
                        // reference row.
                        if(item.getTransaction_type()!=null && ((item.getTransaction_type().equalsIgnoreCase("AutoSeniorUpgrade"))))
                        {
                            holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_debit));
                            holder.textview_status.setText(item.getStatusText());
                            holder.textBankName.setText(item.getDescription());
                            holder.textDate.setVisibility(View.VISIBLE);
                            holder.textDate.setText("Debited Date: " + item.getDate() + " " + item.getTime());
                            holder.textAmount.setText(this.context.getResources().getString(R.string.rupee_symbol) + " " + item.getAmount());
                        }
                        // With no transaction type, the item is handled as a withdrawal and keyed
                        // by its status: 1 gives a debit with a date and an optional UTR, 2 a
                        // failure with its reason, 0 pending, and any other value the plain debit
                        // look. A null withdrawal request on status 1 or 2 throws and lands in the
                        // catch below.
                        if (item.getTransaction_type() == null) {
                            if (item.getWithdrawal_status() == 1) {
                                holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_debit));
                                holder.textview_status.setText(item.getStatusText());
                                holder.textDate.setVisibility(View.VISIBLE);
                                holder.textDate.setText("Debited Date: " + item.getDate() + " " + item.getTime());
                                if (item.getWithdrawalRequest().getPaymentUtr() != null) {
                                    holder.textview_utr_no.setVisibility(View.VISIBLE);
                                    holder.textview_utr_no.setText(this.context.getString(R.string.utr_no)+" " +item.getWithdrawalRequest().getPaymentUtr());
                                }


                            }
                            else if(item.getWithdrawal_status()==2){
                                holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_fail));
                                holder.textview_status.setText(item.getStatusText());
                                holder.textBankName.setText(item.getDescription());
                                holder.textview_reason.setVisibility(View.VISIBLE);
                                holder.textview_reason.setText(this.context.getString(R.string.reason)+" " +item.getWithdrawalRequest().getErrorMessage());

                            }
                            else if(item.getWithdrawal_status()==0){
                                holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_pending));
                                holder.textview_status.setText(item.getStatusText());
                                holder.textBankName.setText(item.getDescription());
                            }
                            else{
                                holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_debit));
                                holder.textview_status.setText(item.getStatusText());
                                holder.textBankName.setText(item.getDescription());
                            }

                        }
                        else if(item.getTransaction_type()!=null){
                            holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_debit));
                            holder.textview_status.setText(item.getStatusText());
                            holder.textBankName.setText(item.getDescription());
                            holder.textview_ref.setVisibility(View.VISIBLE);
                            holder.textview_ref.setText(this.context.getString(R.string.tx_ref)+" "+item.getTransactionReference());
                        }
                    } catch (Exception e) {
                        // Fall back to the generic debit appearance
                        holder.ic_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wallet_debit));
                        holder.textview_status.setText(item.getStatusText());
                        holder.textBankName.setText(item.getDescription());
                    }


                    // Runs after the type branches, so for a withdrawal the bank name replaces the
                    // description set above. The account rows are filled from the request's bank
                    // account. A null bank account throws into the enclosing catch, and rows
                    // already set keep their values.
                    if (item.getWithdrawalRequest() != null) {
                        holder.textAcname.setVisibility(View.VISIBLE);
                        holder.textAcnum.setVisibility(View.VISIBLE);
                        holder.textBankBranch.setVisibility(View.VISIBLE);
                        holder.textview_requested_date.setVisibility(View.VISIBLE);
                        holder.textIfsc.setVisibility(View.VISIBLE);
                        holder.textview_pan.setVisibility(View.VISIBLE);

                        holder.textAcname.setText(this.context.getString(R.string.acc_name)+" "+item.getWithdrawalRequest().getBankAccount().getAccountName());
                        holder.textAcnum.setText(this.context.getString(R.string.acc_no)+" "+ item.getWithdrawalRequest().getBankAccount().getAccountNumber());
                        holder.textBankName.setText(item.getWithdrawalRequest().getBankAccount().getBank());
                        holder.textBankBranch.setText(this.context.getString(R.string.branch1)+" "+item.getWithdrawalRequest().getBankAccount().getBranch());
                        holder.textview_requested_date.setText(this.context.getString(R.string.requested_at)+" "+item.getWithdrawalRequest().getCreatedAt());
                        holder.textIfsc.setText(this.context.getString(R.string.ifsc)+" "+item.getWithdrawalRequest().getBankAccount().getIfsc());
                        holder.textview_pan.setText(this.context.getString(R.string.pan1)+" "+item.getWithdrawalRequest().getBankAccount().getPan());


                    } else {
                        holder.textAcname.setVisibility(View.GONE);
                        holder.textAcnum.setVisibility(View.GONE);
                        holder.textBankBranch.setVisibility(View.GONE);
                        holder.textview_requested_date.setVisibility(View.GONE);
                        holder.textIfsc.setVisibility(View.GONE);
                        holder.textview_pan.setVisibility(View.GONE);
                    }


                }


            } catch (Exception e) {

                // Catches failures from either branch so the arrow listener below is still
                // attached. Rows set before the failure keep their values.
                e.printStackTrace();
            }
            final TransactionData finalItem = item;
            // Each bind resets the toggle and the arrow, because a recycled holder keeps the state
            // of the item it showed before.
            holder.click = false;
            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down));
            // A new listener replaces the previous one on every bind that reaches here, so taps
            // act on the item bound to this holder.
            holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle flag lives on the row's holder and is reset on each bind. It
                    // starts false, so the first tap takes the else branch, which collapses the
                    // row and shows the down arrow.
                    if (holder.click) {
                        // In this branch the row expands: up arrow, with the reference and date
                        // shown, and both TDS rows shown only when the item has TDS.
                        if (finalItem.getTypeText().equalsIgnoreCase(context.getString(R.string.credit))) {

                            // Setting click back to false makes the next tap collapse the row
                            // again.
                            holder.click = false;
                            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up));
                            holder.textview_ref.setVisibility(View.VISIBLE);
                            holder.textDate.setVisibility(View.VISIBLE);
                            // For a credit with TDS, both TDS rows are shown here. For example, an
                            // item with TDS and a value of 12500 passes this check and also the
                            // 10000 check below, which sets the same rows visible again.
                            holder.textview_tds_deducted.setVisibility(finalItem.getHasTds() ? View.VISIBLE : View.GONE);
                            holder.textview_tds_rate.setVisibility(finalItem.getHasTds() ? View.VISIBLE : View.GONE);

                            if (finalItem.getHasTds() ) {
                                if(value>=10000) {
                                    holder.textview_tds_deducted.setVisibility(View.VISIBLE);
                                    holder.textview_tds_rate.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {


                            holder.click = false;
                            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up));
                            if (finalItem.getWithdrawalRequest() != null) {
                                holder.textAcname.setVisibility(View.VISIBLE);
                                holder.textAcnum.setVisibility(View.VISIBLE);
                                holder.textBankBranch.setVisibility(View.VISIBLE);
                                holder.textview_requested_date.setVisibility(View.VISIBLE);
                                holder.textIfsc.setVisibility(View.VISIBLE);
                                holder.textview_pan.setVisibility(View.VISIBLE);

                            }
                            try {
                                // Status text is compared with localized strings, so only
                                // successful debits and failed withdrawals reveal extra rows.
                                // Other statuses change only the arrow and the account rows.
                                if (finalItem.getStatusText().equalsIgnoreCase(context.getString(R.string.debited_successfully))) {

                                    // A typed debit shows its reference and date. The date text is
                                    // rewritten with a "Debited At:" label only when a transaction
                                    // reference exists.
                                    if(finalItem.getTransaction_type()!=null )
                                    {
                                        holder.textview_ref.setVisibility(View.VISIBLE);
                                        holder.textDate.setVisibility(View.VISIBLE);
                                        if(finalItem.getTransactionReference()!=null)
                                        {
                                            holder.textDate.setText("Debited At: "+finalItem.getDate()+" "+finalItem.getTime());
                                        }
                                    }
                                    else {
                                        // An untyped debit is a withdrawal: it shows the date, and
                                        // shows the UTR row only when the request has a payment
                                        // UTR. A null request throws here and is caught below,
                                        // after the arrow has already changed.
                                        holder.textDate.setVisibility(View.VISIBLE);
                                        if (finalItem.getWithdrawalRequest().getPaymentUtr() != null) {
                                            holder.textview_utr_no.setVisibility(View.VISIBLE);
                                        }


                                    }


                                } else if (finalItem.getStatusText().equalsIgnoreCase(context.getString(R.string.withdrawal_failed))) {
                                    if (finalItem.getWithdrawalRequest() != null) {
                                        holder.textview_reason.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Collapsing a credit keeps the reference row visible but hides the date
                        // and both TDS rows, whatever the amount.
                        if (finalItem.getTypeText().equalsIgnoreCase(context.getString(R.string.credit))) {
                            holder.click = true;
                            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down));
                            holder.textview_ref.setVisibility(View.VISIBLE);
                            holder.textDate.setVisibility(View.GONE);
                            holder.textview_tds_deducted.setVisibility(View.GONE);
                            holder.textview_tds_rate.setVisibility(View.GONE);

                            if (finalItem.getHasTds() ) {
                                if(value>=10000) {
                                    holder.textview_tds_deducted.setVisibility(View.GONE);
                                    holder.textview_tds_rate.setVisibility(View.GONE);
                                }
                            }

                        } else {


                            holder.click = true;
                            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down));
                            // A collapsed withdrawal keeps only the account name among the bank
                            // rows.
                            if (finalItem.getWithdrawalRequest() != null) {
                                holder.textAcname.setVisibility(View.VISIBLE);
                                holder.textAcnum.setVisibility(View.GONE);
                                holder.textBankBranch.setVisibility(View.GONE);
                                holder.textview_requested_date.setVisibility(View.GONE);
                                holder.textview_pan.setVisibility(View.GONE);
                                holder.textIfsc.setVisibility(View.GONE);


                            }
                            try {
                                // Mirrors the expand branch: a successful debit hides its date and
                                // UTR row, and a failed withdrawal hides its reason.
                                if (finalItem.getStatusText().equalsIgnoreCase(context.getString(R.string.debited_successfully))) {

                                    holder.textDate.setVisibility(View.GONE);
                                    if (finalItem.getWithdrawalRequest().getPaymentUtr() != null) {
                                        holder.textview_utr_no.setVisibility(View.GONE);
                                    }

                                } else if (finalItem.getStatusText().equalsIgnoreCase(context.getString(R.string.withdrawal_failed))) {
                                    holder.textview_reason.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }
            });
        } catch (Exception e) {
            // Reached on any failure in the bind, such as a null item or an amount that cannot be
            // parsed. The holder then keeps the listener from its previous bind.
            e.printStackTrace();
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while the RecyclerView does the attaching itself.
        View view = layoutInflater.inflate(R.layout.wallet_item_row, parent, false);

        return new CustomViewHolder(view);
    }

    /**
     * Holds the row's views and the expand toggle. The constructor looks up every view by id in
     * the inflated row, so each id must exist in wallet_item_row or its field stays null.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_bank_name)
        TextView textBankName;
        @BindView(R.id.textview_bank_branch)
        TextView textBankBranch;
        @BindView(R.id.textview_account_ifsc)
        TextView textIfsc;
        @BindView(R.id.textview_account_num)
        TextView textAcnum;
        @BindView(R.id.textview_account_name)
        TextView textAcname;
        @BindView(R.id.text_amount)
        TextView textAmount;
        @BindView(R.id.textview_debit_date)
        TextView textDate;
        @BindView(R.id.ic_icon)
        ImageView ic_icon;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.textview_tds_rate)
        TextView textview_tds_rate;
        @BindView(R.id.textview_tds_deducted)
        TextView textview_tds_deducted;
        @BindView(R.id.textview_ref)
        TextView textview_ref;
        @BindView(R.id.textview_reason)
        TextView textview_reason;
        @BindView(R.id.textview_utr_no)
        TextView textview_utr_no;
        @BindView(R.id.textview_requested_date)
        TextView textview_requested_date;
        @BindView(R.id.textview_pan)
        TextView textview_pan;
        @BindView(R.id.textview_status)
        TextView textview_status;
        /**
         * Per-row toggle that the arrow listener reads and flips. False means the next tap
         * collapses the row.
         */
        Boolean click = false;



        public CustomViewHolder(View itemView) {
            super(itemView);

            textBankName = (TextView) itemView.findViewById(R.id.text_bank_name);
            textBankBranch = itemView.findViewById(R.id.textview_bank_branch);
            textIfsc = itemView.findViewById(R.id.textview_account_ifsc);
            textAcnum = (TextView) itemView.findViewById(R.id.textview_account_num);
            textAcname = (TextView) itemView.findViewById(R.id.textview_account_name);
            textAmount = (TextView) itemView.findViewById(R.id.text_amount);
            textDate = (TextView) itemView.findViewById(R.id.textview_debit_date);
            ic_icon = (ImageView) itemView.findViewById(R.id.ic_icon);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            textview_tds_rate = (TextView) itemView.findViewById(R.id.textview_tds_rate);
            textview_tds_deducted = (TextView) itemView.findViewById(R.id.textview_tds_deducted);
            textview_ref = (TextView) itemView.findViewById(R.id.textview_ref);
            textview_reason = (TextView) itemView.findViewById(R.id.textview_reason);
            textview_utr_no = (TextView) itemView.findViewById(R.id.textview_utr_no);
            textview_requested_date = itemView.findViewById(R.id.textview_requested_date);
            textview_pan = (TextView) itemView.findViewById(R.id.textview_pan);
            textview_status = (TextView) itemView.findViewById(R.id.textview_status);

        }
    }
}
