package com.taldavel.karyakarta.model;

import r9.a_2;
import r9.c_2;

/**
 * Tax deduction figures. Every amount and rate is a String, so parse before doing arithmetic, and
 * expect null for any value that was never set. Nothing here checks that finalTdsDeducted agrees
 * with tdsAmount and cessAmount.
 */
public class TdsDetails {

    @a_2
    @c_2("cess_amount")
    private String cessAmount;
    @a_2
    @c_2("cess_rate")
    private String cessRate;
    @a_2
    @c_2("final_tds_deducted")
    private String finalTdsDeducted;
    @a_2
    @c_2("final_tds_rate")
    private String finalTdsRate;
    @a_2
    @c_2("tds_amount")
    private String tdsAmount;
    @a_2
    @c_2("tds_rate")
    private String tdsRate;
    @a_2
    @c_2("total_amount")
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
