/*
 * Holds one entry of a priced list as Gson reads it from JSON: prices, GST split, discount,
 * commission, display color and three flags. Money amounts arrive as strings and percentages as
 * Integers, and nothing here converts them or checks them against each other, so callers that
 * compute with them must parse the strings first. Every field except color starts null when its
 * key is absent.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("discounted_amount")
    private String DiscountedPrice;
    @Expose
    @SerializedName("cgst_amount")
    private String cgstAmount;
    /**
     * Percentages are boxed Integers, so an absent key gives null, and unboxing one for arithmetic
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("cgst_percentage")
    private Integer cgstPercentage;
    @Expose
    @SerializedName("commission_percentage")
    private Integer commissionPercentage;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("discount_percentage")
    private Integer discountPercentage;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("igst_amount")
    private String igstAmount;
    @Expose
    @SerializedName("igst_percentage")
    private Integer igstPercentage;
    @Expose
    @SerializedName("initial_price")
    private String initialPrice;
    /**
     * The three flags are boxed Booleans, so an absent key yields null and a bare if
     * (getIsPurchasable()) throws NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @Expose
    @SerializedName("is_active_plan")
    private Boolean isActivePlan;
    @Expose
    @SerializedName("is_parabank_captain")
    private Boolean isParabankCaptain;
    @Expose
    @SerializedName("is_purchasable")
    private Boolean isPurchasable;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("price_exclusive_of_gst")
    private String priceExclusiveOfGst;
    @Expose
    @SerializedName("price_inclusive_of_gst")
    private String priceInclusiveOfGst;
    @Expose
    @SerializedName("sgst_amount")
    private String sgstAmount;
    @Expose
    @SerializedName("sgst_percentage")
    private Integer sgstPercentage;
    /**
     * color has a non-null default when the key is absent, but an explicit JSON null still sets it
     * to null.
     */
    @Expose
    @SerializedName("color")
    private String color = "";

    public String getCgstAmount() {
        return cgstAmount;
    }

    public Integer getCgstPercentage() {
        return cgstPercentage;
    }

    public String getColor() {
        return color;
    }

    public Integer getCommissionPercentage() {
        return commissionPercentage;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * Returns the value of the discounted_amount key, stored in the capitalised field.
     */
    public String getDiscountedPrice() {
        return DiscountedPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getIgstAmount() {
        return igstAmount;
    }

    public Integer getIgstPercentage() {
        return igstPercentage;
    }

    public String getInitialPrice() {
        return initialPrice;
    }

    public Boolean getIsActivePlan() {
        return isActivePlan;
    }

    public Boolean getIsParabankCaptain() {
        return isParabankCaptain;
    }

    public Boolean getIsPurchasable() {
        return isPurchasable;
    }

    public String getName() {
        return name;
    }

    public String getPriceExclusiveOfGst() {
        return priceExclusiveOfGst;
    }

    public String getPriceInclusiveOfGst() {
        return priceInclusiveOfGst;
    }

    public String getSgstAmount() {
        return sgstAmount;
    }

    public Integer getSgstPercentage() {
        return sgstPercentage;
    }

    public void setCgstAmount(String cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setCgstPercentage(Integer cgstPercentage) {
        this.cgstPercentage = cgstPercentage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommissionPercentage(Integer commissionPercentage) {
        this.commissionPercentage = commissionPercentage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPercentage(Integer discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountedPrice(String discountedPrice) {
        // The parameter differs from the field only in case, so the assignment needs no this
        // prefix.
        DiscountedPrice = discountedPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIgstAmount(String igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setIgstPercentage(Integer igstPercentage) {
        this.igstPercentage = igstPercentage;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setIsActivePlan(Boolean activePlan) {
        isActivePlan = activePlan;
    }

    public void setIsParabankCaptain(Boolean parabankCaptain) {
        isParabankCaptain = parabankCaptain;
    }

    public void setIsPurchasable(Boolean purchasable) {
        isPurchasable = purchasable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceExclusiveOfGst(String priceExclusiveOfGst) {
        this.priceExclusiveOfGst = priceExclusiveOfGst;
    }

    public void setPriceInclusiveOfGst(String priceInclusiveOfGst) {
        this.priceInclusiveOfGst = priceInclusiveOfGst;
    }

    public void setSgstAmount(String sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setSgstPercentage(Integer sgstPercentage) {
        this.sgstPercentage = sgstPercentage;
    }


}
