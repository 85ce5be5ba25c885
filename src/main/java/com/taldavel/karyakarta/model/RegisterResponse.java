package com.taldavel.karyakarta.model;

import r9.a_2;
import r9.c_2;

/**
 * Account details. Timestamps such as createdAt and updatedAt are kept as raw strings and are not
 * parsed here.
 */
public class RegisterResponse {

    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("email")
    private String email;
    /**
     * Nothing here sets this field, so check it for null before reading its date or timezone.
     */
    @a_2
    @c_2("email_verified_at")
    private EmailVerifiedAt emailVerifiedAt;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("referrer")
    private String referrer;
    @a_2
    @c_2("updated_at")
    private String updatedAt;
    @a_2
    @c_2("username")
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
     * EmailVerifiedAt is a non-static inner class, so each instance is tied to an enclosing
     * RegisterResponse. Creating one by hand needs outer.new EmailVerifiedAt().
     */
    public class EmailVerifiedAt {

        @a_2
        @c_2("date")
        private String date;
        @a_2
        @c_2("timezone")
        private String timezone;
        /**
         * timezoneType is a boxed Integer and may be null.
         */
        @a_2
        @c_2("timezone_type")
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
