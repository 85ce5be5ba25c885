/*
 * Holds one wallet transaction as Gson reads it. Amount, date and time stay the strings the reply
 * sent, with no parsing here. withdrawalRequest nests where a withdrawal went and how it ended.
 * Only getters exist, so the rest of the app reads but never changes these values.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction (v1/transactions). Credits may carry TDS details; withdrawals carry the
 * withdrawal request with its bank account, UTR or failure reason.
 */
public class TransactionData {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("transaction_type")
    private String transaction_type;
    @Expose
    @SerializedName("type_text")
    private String typeText;
    @Expose
    @SerializedName("status_text")
    private String statusText;
    @Expose
    @SerializedName("transaction_reference")
    private String transactionReference;
    /**
     * Boxed Integer, so a missing value stays null, and a caller unboxing it to int gets a
     * NullPointerException.
     */
    @Expose
    @SerializedName("withdrawal_status")
    private Integer withdrawal_status;
    /**
     * Primitive boolean, so a reply without has_tds reads as false; nothing here ties it to
     * tdsDetails being present.
     */
    @Expose
    @SerializedName("has_tds")
    private boolean hasTds;
    @Expose
    @SerializedName("tds_details")
    private TdsDetails tdsDetails;
    /**
     * Null when the reply carries no withdrawal_request object.
     */
    @Expose
    @SerializedName("withdrawal_request")
    private WithdrawalRequest withdrawalRequest;

    public Integer getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public Integer getWithdrawal_status() {
        return withdrawal_status;
    }

    public boolean getHasTds() {
        return hasTds;
    }

    public TdsDetails getTdsDetails() {
        return tdsDetails;
    }

    public WithdrawalRequest getWithdrawalRequest() {
        return withdrawalRequest;
    }

    /**
     * The withdrawal behind a debit: where the money went and how it ended.
     */
    public static class WithdrawalRequest {

        /**
         * The UTR and the error message are each null when the reply omits them.
         */
        @Expose
        @SerializedName("payment_utr")
        private String paymentUtr;
        @Expose
        @SerializedName("error_message")
        private String errorMessage;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Nested object, null when absent, so callers check it before reading account fields.
         */
        @Expose
        @SerializedName("bank_account")
        private BankAccount bankAccount;

        public String getPaymentUtr() {
            return paymentUtr;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public BankAccount getBankAccount() {
            return bankAccount;
        }
    }
}
