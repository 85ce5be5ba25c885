package com.taldavel.karyakarta.model;

import java.util.List;

import r9.a_2;
import r9.c_2;

/**
 * data starts null, so a list that was never set reads as null rather than empty. success is a
 * boxed Boolean and may be null.
 */
public class DshPackageList {

    @a_2
    @c_2("data")
    private List<Datum> data = null;
    @a_2
    @c_2("success")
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
