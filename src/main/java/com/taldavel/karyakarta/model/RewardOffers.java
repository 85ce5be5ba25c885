package com.taldavel.karyakarta.model;

import java.util.List;

import r9.a_2;
import r9.c_2;

/**
 * data starts null rather than empty, so check it before iterating. success is boxed and may be
 * null.
 */
public class RewardOffers {

    @a_2
    @c_2("data")
    private List<RewardDatum> data = null;
    @a_2
    @c_2("success")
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
