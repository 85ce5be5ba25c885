/*
 * Maps a response whose data array Gson turns into a list of Datum entries, plus a success flag.
 * data is null until set or filled, so a missing array gives getData() null, not an empty list.
 */
package com.taldavel.karyakarta.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DshPackageList {

    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("success")
    private Boolean success;


    public List<Datum> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
