/*
 * Carries one bank account entry from a list response and can pass between Android components as a
 * Parcelable. Gson fills the same JSON keys as the plain account record, and isSelect holds a
 * selection flag that setSelect changes. writeToParcel and the Parcel constructor must write and
 * read fields in exactly the same order, and the platform calls CREATOR to rebuild instances from
 * a Parcel.
 */
package com.taldavel.karyakarta.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountListResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("pan")
    private String pan;
    @Expose
    @SerializedName("account_name")
    private String accountName;
    @Expose
    @SerializedName("account_number")
    private String accountNumber;
    @Expose
    @SerializedName("ifsc")
    private String ifsc;
    @Expose
    @SerializedName("bank")
    private String bank;
    @Expose
    @SerializedName("branch")
    private String branch;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("added_at")
    private String addedAt;
    @Expose
    private boolean isSelect = false;

    /**
     * Rebuilds the object in the order writeToParcel wrote it, starting with a null marker for id:
     * a 0 byte means id was null, any other byte means an int follows.
     */
    protected BankAccountListResponse(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        pan = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        ifsc = in.readString();
        bank = in.readString();
        branch = in.readString();
        state = in.readString();
        city = in.readString();
        addedAt = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes for
        // isSelect.
        isSelect = in.readByte() != 0;
    }

    /**
     * The platform finds this public static field by the name CREATOR to unparcel the type, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<BankAccountListResponse> CREATOR = new Creator<BankAccountListResponse>() {
        @Override
        public BankAccountListResponse createFromParcel(Parcel in) {
            return new BankAccountListResponse(in);
        }

        @Override
        public BankAccountListResponse[] newArray(int size) {
            return new BankAccountListResponse[size];
        }
    };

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

    public boolean isSelect() {
        return isSelect;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, so a null id is written as a lone 0 byte; an id of 42 writes
        // the byte 1 and then the int 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null and readString gives it back as null, so the string fields need
        // no marker byte.
        dest.writeString(pan);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(ifsc);
        dest.writeString(bank);
        dest.writeString(branch);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(addedAt);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
