/*
 * Maps a user record, with id, name, username, email, referrer and timestamps, as Gson reads it
 * from JSON. The email_verified_at key holds an object rather than a string, so it maps to the
 * nested EmailVerifiedAt class with its own date, timezone and timezone type. Timestamps stay
 * strings and are not parsed here.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Null when the key is absent or JSON null, so check it before calling getDate.
     */
    @Expose
    @SerializedName("email_verified_at")
    private EmailVerifiedAt emailVerifiedAt;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("referrer")
    private String referrer;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("username")
    private String username;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public EmailVerifiedAt getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerifiedAt(EmailVerifiedAt emailVerifiedAt) {
        this.emailVerifiedAt = emailVerifiedAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * EmailVerifiedAt is a non-static inner class, so creating one with new requires an enclosing
     * RegisterResponse instance.
     */
    public class EmailVerifiedAt {

        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("timezone")
        private String timezone;
        /**
         * timezoneType is a boxed Integer and stays null when its key is absent.
         */
        @Expose
        @SerializedName("timezone_type")
        private Integer timezoneType;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public Integer getTimezoneType() {
            return timezoneType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezoneType(Integer timezoneType) {
            this.timezoneType = timezoneType;
        }


    }
}
