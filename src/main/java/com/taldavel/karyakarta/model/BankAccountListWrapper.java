package com.taldavel.karyakarta.model;

import java.util.List;

import r9.a_2;
import r9.c_2;

/**
 * data starts null and stays null unless it is set, so check it before iterating. success is
 * boxed, and unboxing a null throws NullPointerException.
 */
public class BankAccountListWrapper {

    @a_2
    @c_2("data")
    private List<BankAccountListResponse> data = null;
    @a_2
    @c_2("success")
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
