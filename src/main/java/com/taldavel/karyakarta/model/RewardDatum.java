/*
 * Holds one reward offer that Gson fills from id, title, description and image_url, and that can
 * cross a Parcel. Only getters exist, so values set by Gson or the Parcel constructor are not
 * changed through this class.
 */
package com.taldavel.karyakarta.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reward offer of the offers list. Parcelable, because OfferFragment receives the list in its
 * arguments Bundle. The Parcel constructor reads in writeToParcel's order.
 */
public class RewardDatum implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    protected RewardDatum(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null id survives the trip as
        // null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<RewardDatum> CREATOR = new Creator<RewardDatum>() {
        @Override
        public RewardDatum createFromParcel(Parcel in) {
            return new RewardDatum(in);
        }

        @Override
        public RewardDatum[] newArray(int size) {
            return new RewardDatum[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; a field added to one needs the same
        // position in the other.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }
}
