/*
 * Keeps per-user app state in one private SharedPreferences file and exposes each stored value as
 * a Kotlin property. Each getter reads a fixed key, and each setter writes that key and applies it
 * at once. All properties share one preferences object and one editor, both created with the
 * singleton, so callers reach them through instance or getInstance(). When a key is absent, a
 * getter returns its own default: the empty string for text, false for flags and usually 0 for
 * Ints. logOut wipes the file and then writes back the few values that must outlive a session.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import com.taldavel.karyakarta.KaryaKartaApplication

/**
 * The private constructor leaves the companion's instance as the only object. Its field
 * initializers run when the companion is first touched, so KaryaKartaApplication.appContext must
 * already hold a context by then, because the preferences lookup below reads it during
 * construction.
 */
class SharedPrefUtils private constructor() {

    /**
     * MODE_PRIVATE limits the file to this app. The file name comes from preference_file_key, so
     * changing that constant leaves every value already stored behind in the old file.
     */
    private val sharedPref =
        KaryaKartaApplication.appContext.getSharedPreferences(
            preference_file_key,
            Context.MODE_PRIVATE
        )
    /**
     * Every setter uses this one editor, and each setter's apply() commits what is pending on it,
     * so two setters called in a row make two separate commits. apply() updates the in-memory copy
     * at once and writes to disk in the background, so a getter called right after a setter
     * already sees the new value.
     */
    private val editor = sharedPref.edit()

    /**
     * Passing null to putString removes the key, so after setting null the next read returns the
     * empty-string default, not null; the same holds for every String? property here.
     */
    var checkLanguage: String?
        get() = sharedPref.getString(LANGUAGE, "")
        set(value) {
            editor.putString(
                LANGUAGE,
                value
            )
            editor.apply()
        }

    var isSeniorCaptain: Boolean
        get() = sharedPref.getBoolean(IS_SENIOR_CAPTAIN, false)
        set(value) {
            editor.putBoolean(
                IS_SENIOR_CAPTAIN,
                value
            )
            editor.apply()
        }

    var shouldProceedToPayment: Boolean
        get() = sharedPref.getBoolean(SHOULD_PROCEED_TO_PAYMENT, false)
        set(value) {
            editor.putBoolean(
                SHOULD_PROCEED_TO_PAYMENT,
                value
            )
            editor.apply()
        }

    /**
     * The value is stored under the key string IsarabankingCaptain, not under the property name,
     * so existing installs hold it under that spelling.
     */
    var parabankingCaptain: Boolean
        get() = sharedPref.getBoolean(IsarabankingCaptain, false)
        set(value) {
            editor.putBoolean(
                IsarabankingCaptain,
                value
            )
            editor.apply()
        }


    /**
     * The default is -1, so an id that was never stored reads differently from a stored id of 0.
     */
    var purchasablePlanId: Int
        get() = sharedPref.getInt(PURCHASABLE_PLAN_ID, -1)
        set(value) {
            editor.putInt(
                PURCHASABLE_PLAN_ID,
                value
            )
            editor.apply()
        }

    /**
     * Login state is kept as an Int, not a Boolean, and reads 0 when nothing was stored; the clear
     * in logOut returns it to that 0.
     */
    var isLoginStatus: Int
        get() = sharedPref.getInt(IS_LOGGED_IN, 0)
        set(value) {
            editor.putInt(
                IS_LOGGED_IN,
                value
            )
            editor.apply()
        }


    /**
     * Unlike the other Int properties, this one defaults to 3, so a fresh install or a
     * just-cleared file reads 3 here, not 0.
     */
    var onboardedUser: Int
        get() = sharedPref.getInt(IS_OnboardedUser, 3)
        set(value) {
            editor.putInt(
                IS_OnboardedUser,
                value
            )
            editor.apply()
        }

    var userId: String?
        get() = sharedPref.getString(USER_ID, "")
        set(value) {
            editor.putString(
                USER_ID,
                value
            )
            editor.apply()
        }

    var is_dsh_user: Int
        get() = sharedPref.getInt(
            IS_DSH_USER,
            0
        )
        set(value) {
            editor.putInt(
                IS_DSH_USER,
                value
            )
            editor.apply()
        }

    var is_bde: Boolean
        get() = sharedPref.getBoolean(
            IS_BDE,
            false
        )
        set(value) {
            editor.putBoolean(
                IS_BDE,
                value
            )
            editor.apply()
        }

    var is_senior_bde: Boolean
        get() = sharedPref.getBoolean(
            IS_SENIOR_BDE,
            false
        )
        set(value) {
            editor.putBoolean(
                IS_SENIOR_BDE,
                value
            )
            editor.apply()
        }

    var userName: String?
        get() = sharedPref.getString(USER_NAME, "")
        set(value) {
            editor.putString(
                USER_NAME,
                value
            )
            editor.apply()
        }

    var gender: Int
        get() = sharedPref.getInt(GENDER, 0)
        set(value) {
            editor.putInt(
                GENDER,
                value
            )
            editor.apply()
        }

    var mobileNumber: String?
        get() = sharedPref.getString(MOBILE_NUMBER, "")
        set(value) {
            editor.putString(
                MOBILE_NUMBER,
                value
            )
            editor.apply()
        }

    var referral_code: String?
        get() = sharedPref.getString(REFERRAL_CODE, "")
        set(value) {
            editor.putString(
                REFERRAL_CODE,
                value
            )
            editor.apply()
        }

    var formLocked: Boolean
        get() = sharedPref.getBoolean(IS_FORM_LOCKED, false)
        set(value) {
            editor.putBoolean(IS_FORM_LOCKED, value)
            editor.apply()
        }

    var isDigiWorld: Boolean
        get() = sharedPref.getBoolean(IS_DIGI_WORLD, false)
        set(value) {
            editor.putBoolean(IS_DIGI_WORLD, value)
            editor.apply()
        }

    var is_bde_manager: Boolean
        get() = sharedPref.getBoolean(
            IS_BDE_MANAGER,
            false
        )
        set(value) {
            editor.putBoolean(
                IS_BDE_MANAGER,
                value
            )
            editor.apply()
        }

    var can_select_branch: Boolean
        get() = sharedPref.getBoolean(
            CAN_SELECT_BRANCH,
            false
        )
        set(value) {
            editor.putBoolean(
                CAN_SELECT_BRANCH,
                value
            )
            editor.apply()
        }

    /**
     * Each referred count is its own Int key that defaults to 0 and is read and written
     * independently; nothing here keeps the counts consistent with one another.
     */
    var referredCaptain: Int
        get() = sharedPref.getInt(REFERRED_CAPTAIN, 0)
        set(value) {
            editor.putInt(REFERRED_CAPTAIN, value)
            editor.apply()
        }

    var referredSeniorCaptain: Int
        get() = sharedPref.getInt(REFERRED_SENIOR_CAPTAIN, 0)
        set(value) {
            editor.putInt(REFERRED_SENIOR_CAPTAIN, value)
            editor.apply()
        }

    var referredCrownCaptain: Int
        get() = sharedPref.getInt(REFERRED_CROWN_CAPTAIN, 0)
        set(value) {
            editor.putInt(REFERRED_CROWN_CAPTAIN, value)
            editor.apply()
        }

    var referredCustomer: Int
        get() = sharedPref.getInt(REFERRED_CUSTOMER, 0)
        set(value) {
            editor.putInt(REFERRED_CUSTOMER, value)
            editor.apply()
        }

    /**
     * The default is false, but logOut sets this flag to true after clearing, so it reads true
     * after any logout.
     */
    var isVideoView: Boolean
        get() = sharedPref.getBoolean(IS_VIDEO_VIEW, false)
        set(value) {
            editor.putBoolean(IS_VIDEO_VIEW, value)
            editor.apply()
        }

    /**
     * Despite the is prefix, this property holds a String; logOut carries it across the clear.
     */
    var isHappyNewUrl: String?
        get() = sharedPref.getString(HappyNew, "")
        set(value) {
            editor.putString(HappyNew, value)
            editor.apply()
        }

    var referredPartner: Int
        get() = sharedPref.getInt(REFERRED_PARTNER, 0)
        set(value) {
            editor.putInt(REFERRED_PARTNER, value)
            editor.apply()
        }

    var profileAvatar: String?
        get() = sharedPref.getString(PROFILE_AVATAR, "")
        set(value) {
            editor.putString(PROFILE_AVATAR, value)
            editor.apply()
        }

    /**
     * The auth and refresh tokens sit in the same file as the profile fields, so the clear in
     * logOut removes them like every other key.
     */
    var authToken: String?
        get() = sharedPref.getString(AUTH_TOKEN, "")
        set(value) {
            editor.putString(AUTH_TOKEN, value)
            editor.apply()
        }

    var verificationId: String?
        get() = sharedPref.getString(
            VerificationID,
            ""
        )
        set(value) {
            editor.putString(
                VerificationID,
                value
            )
            editor.apply()
        }
    var refreshToken: String?
        get() = sharedPref.getString(
            RefreshToken_TOKEN,
            ""
        )
        set(value) {
            editor.putString(
                RefreshToken_TOKEN,
                value
            )
            editor.apply()
        }
    var employee_code: String?
        get() = sharedPref.getString(
            Employee_code,
            ""
        )
        set(value) {
            editor.putString(
                Employee_code,
                value
            )
            editor.apply()
        }
    var earningPercentage: String?
        get() = sharedPref.getString(
            EarningPercentage,
            ""
        )
        set(value) {
            editor.putString(
                EarningPercentage,
                value
            )
            editor.apply()
        }

    var branch: String?
        get() = sharedPref.getString(
            Branch,
            ""
        )
        set(value) {
            editor.putString(
                Branch,
                value
            )
            editor.apply()
        }
    var region: String?
        get() = sharedPref.getString(
            Region,
            ""
        )
        set(value) {
            editor.putString(
                Region,
                value
            )
            editor.apply()
        }

    var email: String?
        get() = sharedPref.getString(
            Email,
            ""
        )
        set(value) {
            editor.putString(
                Email,
                value
            )
            editor.apply()
        }

    var partners: String?
        get() =
            sharedPref.getString(
                Partners,
                ""
            )
        set(value) {
            editor.putString(
                Partners,
                value
            )
            editor.apply()
        }

    var pan: String?
        get() =
            sharedPref.getString(
                Pan,
                ""
            )
        set(value) {
            editor.putString(
                Pan,
                value
            )
            editor.apply()
        }

    var emailId: String?
        get() = sharedPref.getString(EMAIL_ID, "")
        set(value) {
            editor.putString(EMAIL_ID, value)
            editor.apply()
        }

    /**
     * getString with a non-null default returns that default when the key is absent, so the !!
     * here never fires for a missing key; an absent captain type reads as the empty string.
     */
    var captainType: String
        get() =
            sharedPref.getString(
                CAPTAIN_TYPE,
                ""
            )!!
        set(captainType) {
            editor.putString(
                CAPTAIN_TYPE,
                captainType
            )
            editor.apply()
        }

    /**
     * Like captainType, this is non-null because the empty-string default covers an absent key.
     */
    var referCode: String
        get() =
            sharedPref.getString(
                REFER_CODE,
                ""
            )!!
        set(referCode) {
            editor.putString(
                REFER_CODE,
                referCode
            )
            editor.apply()
        }

    /**
     * Clears every key in the file, restores the language and the happy-new URL, and sets the
     * video flag to true. Those three values survive the logout, and every other property falls
     * back to its getter default.
     */
    fun logOut() {
        // instance is the same object as this, because the private constructor allows no other, so
        // reading or writing through either gives the same results.
        val appPreferences = instance
        val getLanguage = appPreferences.checkLanguage
        // read before clearing so the stored value survives the logout
        val happyNewUrl = isHappyNewUrl
        // clear() followed by apply() is its own commit and has to come first. The setters below
        // each commit afterward, so their writes land on the emptied file instead of being wiped
        // by it.
        editor?.clear()?.apply()
        // A language that was never stored reads as the empty string, so in that case the empty
        // string is written back and the !! does not throw.
        appPreferences.checkLanguage = getLanguage!!
        appPreferences.isVideoView=true
        appPreferences.isHappyNewUrl=happyNewUrl



    }

    companion object {

        @JvmField val instance = SharedPrefUtils()
        fun getInstance(): SharedPrefUtils = instance
        /**
         * This is the name of the preferences file on disk, and every key below lives inside it.
         */
        private const val preference_file_key = "com.demo.winds_preference"
        /**
         * The string values are the persisted key names. Renaming a constant is harmless, but
         * changing its string loses whatever was stored under the old string.
         */
        private const val LANGUAGE = "language"
        private const val IS_LOGGED_IN = "is_logged_in"
        private const val IS_OnboardedUser = "is_onboarded_user"
        private const val IS_FORM_LOCKED = "is_form_locked"
        private const val IS_VIDEO_VIEW = "is_video"
        private const val IsarabankingCaptain = "IsarabankingCaptain"
        private const val HappyNew = "isHappyNew"
        private const val HappyNewChecked = "isHappyNewcheck"
        private const val CAPTAIN_TYPE = "captain_type"
        private const val REFER_CODE = "refer_code"
        private const val IS_SENIOR_CAPTAIN = "is_senior_captain"
        private const val SHOULD_PROCEED_TO_PAYMENT = "should_proceed_to_payment"
        private const val PURCHASABLE_PLAN_ID = "purchasable_plan_id"
        private const val USER_ID = "user_id"
        private const val USER_PASSWORD = "user_password"
        private const val USER_NAME = "user_name"
        private const val GENDER = "gender"
        private const val MOBILE_NUMBER = "mobile_number"
        private const val EarningPercentage = "earning_percentage"
        private const val EMAIL_ID = "email_id"
        private const val PROFILE_AVATAR = "profile_picture_url"
        private const val AUTH_TOKEN = "auth_token"
        private const val VerificationID = "verificationId"
        private const val RefreshToken_TOKEN = "refreshToken"
        private const val Employee_code = "Employee_code"
        private const val Branch = "branch"
        private const val Region = "region"
        private const val Email = "email"
        private const val Partners = "Partners"
        private var Pan = "pan"

        /**
         * These keys are declared var, but the shown code only reads them, so they act as fixed
         * key names like the const vals.
         */
        private var IS_DSH_USER = "is_dsh_user"
        private var REFERRAL_CODE = "referral_code"
        private var IS_BDE = "is_bde"
        private var IS_SENIOR_BDE = "is_senior_bde"
        private var IS_BDE_MANAGER = "is_bde_manager"
        private var CAN_SELECT_BRANCH = "can_select_branch"
        private var REFERRED_CAPTAIN = "referred_captain"
        private var REFERRED_SENIOR_CAPTAIN = "referred_senior_captain"
        private var REFERRED_CROWN_CAPTAIN = "referred_crown_captain"
        private var REFERRED_CUSTOMER = "referred_customer"
        private var REFERRED_PARTNER = "referred_partner"
        private const val IS_DIGI_WORLD = "is_digi_world"

    }

}
