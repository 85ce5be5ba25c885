/*
 * Holds one bank account record as Gson reads it from JSON: each private field is bound to a
 * snake_case key by @SerializedName and marked @Expose, so it is still included when Gson is built
 * to honour only exposed fields. The getters and setters read and replace values with no checks.
 * Every field is a reference type, so a key absent from the JSON leaves its field null.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccount {

    @Expose
    @SerializedName("account_name")
    private String accountName;
    @Expose
    @SerializedName("account_number")
    private String accountNumber;
    /**
     * addedAt is kept as the raw JSON string and is not parsed here, so callers must parse it
     * themselves.
     */
    @Expose
    @SerializedName("added_at")
    private String addedAt;
    @Expose
    @SerializedName("bank")
    private String bank;
    @Expose
    @SerializedName("branch")
    private String branch;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * id is a boxed Integer, so a missing or null id stays null rather than becoming 0, and
     * unboxing it unchecked throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("ifsc")
    private String ifsc;
    @Expose
    @SerializedName("pan")
    private String pan;
    @Expose
    @SerializedName("state")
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
