package com.taldavel.karyakarta.model;

import r9.a_2;
import r9.c_2;

/**
 * Plain holder for one bank account. Unlike BankAccountListResponse it is not Parcelable, so it
 * cannot be put in a Bundle or Intent as is. Every field is a nullable reference that starts null
 * until set.
 */
public class BankAccount {

    @a_2
    @c_2("account_name")
    private String accountName;
    @a_2
    @c_2("account_number")
    private String accountNumber;
    /**
     * addedAt is kept as a raw string, and nothing here parses it.
     */
    @a_2
    @c_2("added_at")
    private String addedAt;
    @a_2
    @c_2("bank")
    private String bank;
    @a_2
    @c_2("branch")
    private String branch;
    @a_2
    @c_2("city")
    private String city;
    /**
     * id is a boxed Integer and may be null. Unboxing a null into an int throws
     * NullPointerException.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("ifsc")
    private String ifsc;
    @a_2
    @c_2("pan")
    private String pan;
    @a_2
    @c_2("state")
    private String state;


    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddedAt() {
        return addedAt;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public Integer getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getPan() {
        return pan;
    }

    public String getState() {
        return state;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setState(String state) {
        this.state = state;
    }

}
