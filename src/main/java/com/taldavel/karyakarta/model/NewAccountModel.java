/*
 * Collects bank account details and an amount as plain strings and passes them between Android
 * components as a Parcelable. It has no Gson annotations; values enter through the public no-arg
 * constructor and setters, and leave through writeToParcel, which the Parcel constructor must
 * mirror field for field. The fields are package-private, so classes in this package can also read
 * and write them directly.
 */
package com.taldavel.karyakarta.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewAccountModel implements Parcelable {

    String pan;
    /**
     * amount is a string like the rest, so any arithmetic on it needs parsing first.
     */
    String amount;
    String accountName;
    String acoountNumber;
    String accountIfsc;
    String bankName;
    String bankBranch;
    String bankState;
    String bankCity;

    public String getAccountIfsc() {
        return accountIfsc;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAcoountNumber() {
        return acoountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankState() {
        return bankState;
    }

    public String getPan() {
        return pan;
    }

    public void setAccountIfsc(String accountIfsc) {
        this.accountIfsc = accountIfsc;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAcoountNumber(String acoountNumber) {
        this.acoountNumber = acoountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankState(String bankState) {
        this.bankState = bankState;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    /**
     * The platform finds this public static field by the name CREATOR to rebuild instances, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<NewAccountModel> CREATOR = new Creator<NewAccountModel>() {
        @Override
        public NewAccountModel createFromParcel(Parcel in) {
            return new NewAccountModel(in);
        }

        @Override
        public NewAccountModel[] newArray(int size) {
            return new NewAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pan);
        parcel.writeString(amount);
        parcel.writeString(accountName);
        parcel.writeString(acoountNumber);
        parcel.writeString(accountIfsc);
        parcel.writeString(bankName);
        parcel.writeString(bankBranch);
        parcel.writeString(bankState);
        parcel.writeString(bankCity);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them; a mismatch puts values in the
     * wrong fields without any error.
     */
    protected NewAccountModel(Parcel in) {
        pan = in.readString();
        amount = in.readString();
        accountName = in.readString();
        acoountNumber = in.readString();
        accountIfsc = in.readString();
        bankName = in.readString();
        bankBranch = in.readString();
        bankState = in.readString();
        bankCity = in.readString();
    }

    /**
     * Lets callers create an empty instance and fill it through setters, with all fields starting
     * null.
     */
    public NewAccountModel() {
    }
}
