/*
 * Maps a JSON response whose data array Gson turns into a list of bank account entries, alongside
 * a success flag. data starts null and success is boxed, so both getters return null when their
 * keys are absent.
 */
package com.taldavel.karyakarta.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountListWrapper {

    @Expose
    @SerializedName("data")
    private List<BankAccountListResponse> data = null;
    @Expose
    @SerializedName("success")
    private Boolean success;


    public List<BankAccountListResponse> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<BankAccountListResponse> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
