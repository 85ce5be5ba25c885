/*
 * Holds a tax deduction breakdown as Gson reads it from JSON: a total amount, a TDS rate and
 * amount, a cess rate and amount, and a final rate and deduction. Every value, rates included, is
 * a String, and nothing here checks that the amounts add up, so callers must parse them before any
 * arithmetic.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TdsDetails {

    @Expose
    @SerializedName("cess_amount")
    private String cessAmount;
    @Expose
    @SerializedName("cess_rate")
    private String cessRate;
    /**
     * The final figures are stored as received and are not computed from the TDS and cess fields
     * in this class.
     */
    @Expose
    @SerializedName("final_tds_deducted")
    private String finalTdsDeducted;
    @Expose
    @SerializedName("final_tds_rate")
    private String finalTdsRate;
    @Expose
    @SerializedName("tds_amount")
    private String tdsAmount;
    @Expose
    @SerializedName("tds_rate")
    private String tdsRate;
    /**
     * totalAmount is a string too, so new BigDecimal(getTotalAmount()) throws NullPointerException
     * when the key was absent and NumberFormatException on non-numeric text.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    public String getCessAmount() {
        return cessAmount;
    }

    public String getCessRate() {
        return cessRate;
    }

    public String getFinalTdsDeducted() {
        return finalTdsDeducted;
    }

    public String getFinalTdsRate() {
        return finalTdsRate;
    }

    public String getTdsAmount() {
        return tdsAmount;
    }

    public String getTdsRate() {
        return tdsRate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCessAmount(String cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCessRate(String cessRate) {
        this.cessRate = cessRate;
    }

    public void setFinalTdsDeducted(String finalTdsDeducted) {
        this.finalTdsDeducted = finalTdsDeducted;
    }

    public void setFinalTdsRate(String finalTdsRate) {
        this.finalTdsRate = finalTdsRate;
    }

    public void setTdsAmount(String tdsAmount) {
        this.tdsAmount = tdsAmount;
    }

    public void setTdsRate(String tdsRate) {
        this.tdsRate = tdsRate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }


}
