/*
 * Holds one voucher as Gson reads it, exposed through getters only; value and expiresOn stay the
 * strings the reply sent, with no parsing or date handling here.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The voucher of a scratch-card win: its code (and pin), value, expiry and HTML details and terms.
 */
public class Voucher {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("details")
    private String details;
    @Expose
    @SerializedName("terms")
    private String terms;
    @Expose
    @SerializedName("expires_on")
    private String expiresOn;
    /**
     * Primitive boolean, so a reply without is_conditional_voucher reads as false; conditionText
     * is separate and may be null either way.
     */
    @Expose
    @SerializedName("is_conditional_voucher")
    private boolean conditionalVoucher;
    @Expose
    @SerializedName("condition_text")
    private String conditionText;
    @Expose
    @SerializedName("image_new")
    private String imageNew;

    public String getCode() {
        return code;
    }

    public String getPin() {
        return pin;
    }

    public String getValue() {
        return value;
    }

    public String getDetails() {
        return details;
    }

    public String getTerms() {
        return terms;
    }

    public String getExpiresOn() {
        return expiresOn;
    }

    /**
     * Uses the is prefix, unlike the other getters, since the field is a boolean.
     */
    public boolean isConditionalVoucher() {
        return conditionalVoucher;
    }

    public String getConditionText() {
        return conditionText;
    }

    public String getImageNew() {
        return imageNew;
    }
}
