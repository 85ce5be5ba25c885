/*
 * Maps a response whose data array Gson turns into a list of RewardDatum entries, with a success
 * flag. A missing array leaves data null, so getData() can return null.
 */
package com.taldavel.karyakarta.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardOffers {

    @Expose
    @SerializedName("data")
    private List<RewardDatum> data = null;
    @Expose
    @SerializedName("success")
    private Boolean success;


    public List<RewardDatum> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<RewardDatum> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


}
