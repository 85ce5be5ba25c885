/*
 * Holds one saved address as Gson reads it, and being Serializable lets the whole object go into
 * an Intent extra or Bundle. Every field is a String or Integer, both serializable, so nothing
 * extra is needed to write it.
 */
package com.taldavel.karyakarta.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address of the captain (v1/captain/addresses). Serializable, because the chosen
 * one goes back to ClaimedActivity as the "ADDRESS_MODEL" extra.
 */
public class UserAddressModel implements Serializable {

    /**
     * Boxed, so an address without an id stays null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("house_details")
    private String houseDetails;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * A string, so the pincode is kept exactly as sent, leading zeros included.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;

    public Integer getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHouseDetails() {
        return houseDetails;
    }

    public String getStreet() {
        return street;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }
}
