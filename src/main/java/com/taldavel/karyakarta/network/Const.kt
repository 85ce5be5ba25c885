/*
 * Holds app-wide configuration in one singleton: relative API paths, shared-preference keys and
 * other fixed literals as compile-time constants, plus mutable fields that start empty, false or
 * zero and are set and read at runtime by other code. Most paths are built by prefixing the
 * version constant, so "$version/home" compiles to "v1/home", while others spell out "v1", "v2" or
 * "v3" literally and do not follow that constant. Paths with a brace segment such as {id} need
 * that segment substituted before a request is sent. The mutable fields last for the life of the
 * process and are shared by every reader of the object.
 */
package com.taldavel.karyakarta.network

import org.json.JSONObject

object Const {

    // vernacular file URL's start
    var agreement_url_en: String = ""
    /**
     * Each vernacular group has eleven fields, one per suffix: en, hi, te, ta, ml, gu, as, bn, kn,
     * mr and or. A lookup by language code has to map the code to the matching field, and any
     * field that is never assigned reads as the empty string.
     */
    var agreement_url_hi: String = ""
    var agreement_url_te: String = ""
    var agreement_url_ta: String = ""
    var agreement_url_ml: String = ""
    var agreement_url_gu: String = ""
    var agreement_url_as: String = ""
    var agreement_url_bn: String = ""
    var agreement_url_kn: String = ""
    var agreement_url_mr: String = ""
    var agreement_url_or: String = ""

    // App Demo Video IDs
    var appDemoVideoID_en: String = ""
    var appDemoVideoID_hi: String = ""
    var appDemoVideoID_te: String = ""
    var appDemoVideoID_ta: String = ""
    var appDemoVideoID_ml: String = ""
    var appDemoVideoID_gu: String = ""
    var appDemoVideoID_as: String = ""
    var appDemoVideoID_bn: String = ""
    var appDemoVideoID_kn: String = ""
    var appDemoVideoID_mr: String = ""
    var appDemoVideoID_or: String = ""

    // Dialog video URLs
    var SaharaShriVideo_en: String = ""
    var SaharaShriVideo_hi: String = ""
    var SaharaShriVideo_te: String = ""
    var SaharaShriVideo_ta: String = ""
    var SaharaShriVideo_ml: String = ""
    var SaharaShriVideo_gu: String = ""
    var SaharaShriVideo_as: String = ""
    var SaharaShriVideo_bn: String = ""
    var SaharaShriVideo_kn: String = ""
    var SaharaShriVideo_mr: String = ""
    var SaharaShriVideo_or: String = ""

    /**
     * The privacy, incentive and video groups use the same eleven suffixes, so a new language
     * needs a field added to every group.
     */
    var privacy_url_en: String = ""
    var privacy_url_hi: String = ""
    var privacy_url_te: String = ""
    var privacy_url_ta: String = ""
    var privacy_url_ml: String = ""
    var privacy_url_gu: String = ""
    var privacy_url_as: String = ""
    var privacy_url_bn: String = ""
    var privacy_url_kn: String = ""
    var privacy_url_mr: String = ""
    var privacy_url_or: String = ""

    var incentive_url_en: String = ""
    var incentive_url_hi: String = ""
    var incentive_url_te: String = ""
    var incentive_url_ta: String = ""
    var incentive_url_ml: String = ""
    var incentive_url_gu: String = ""
    var incentive_url_as: String = ""
    var incentive_url_bn: String = ""
    var incentive_url_kn: String = ""
    var incentive_url_mr: String = ""
    var incentive_url_or: String = ""
    //vernacular file URL's end

    const val version = "v1"

    // Shared Pref Const
    const val LOGIN_SHARED_PREFS = "loginSharedPrefs"
    /**
     * These are key strings, so renaming a value leaves data stored under the old key unreachable.
     */
    const val IS_LOGGED_IN = "isLoggedIn"
    const val MOBILE = "mobile"

    /**
     * Ends with "id=" so the caller appends an application id to form a full store link.
     */
    const val PlayStore_LINK = "https://play.google.com/store/apps/details?id="

    const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * Changing this string changes the database name wherever it is used to open the database.
     */
    const val DATABASE_NAME = "winds-db-captains"

    const val FRESH_CHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID"
    const val FRESH_CHAT_APP_KEY = "YOUR_FRESHCHAT_APP_KEY"


    //APIs
    const val api_home = "$version/home"
    const val api_send_otp = "$version/send-otp"
    const val api_verify_otp = "$version/verify-otp"
    const val api_version_check = "$version/version-check"
    const val api_refresh_tokens = "$version/refresh-token"
    const val api_register = "$version/register-device"
    const val api_deregister = "$version/deregister-device"
    const val api_login = "$version/login"
    const val api_mylead = "$version/my-leads"
    const val api_notification = "$version/notifications"
    const val api_notification_mark_readall = "$version/notification/mark-read"
    /**
     * Resolves to the same string as the read-all constant above, "v1/notification/mark-read".
     */
    const val api_notification_mark_read = "$version/notification/mark-read"
    const val api_vendors_nearby = "$version/partners/near-by"
    const val api_get_regions = "$version/regions"
    const val api_states = "$version/states"
    const val api_get_zones = "$version/zones"
    const val api_get_pending_bills = "$version/partner"
    /**
     * Written with a literal "v3", so it does not follow the version constant.
     */
    const val api_update_profile = "v3/profile/update"
    const val api_categories_list = "$version/categories"

    //Banner
    const val api_banners = "/$version/banners?tags=captain"

    //Pending Collections
    const val api_collection_initiate_payment = "v2/collection/initiate-payment"
    /**
     * The {id} segment must be replaced first: an id of 42 gives
     * "v2/collection/42/process-payment".
     */
    const val api_collection_process_payment = "v2/collection/{id}/process-payment"
    const val api_collection_submission_history = "v2/collection/payment-history"
    const val api_collection_payment_summary = "v2/collection/payment-summary"

    //Collection
    const val api_collection = "v2/collection-history"
    /**
     * Shares the "collection-history" suffix with the constant above but uses version "v1" instead
     * of "v2".
     */
    const val api_collectionDetails = "$version/collection-history"
    const val api_partnerDetails = "$version/partner"

    //DepositeDetails
    const val api_deposit_details_history = "$version/deposit-history"

    //Depositehistory
    const val api_branch_list = "$version/bde/branch-list"
    /**
     * Resolves to "v1/deposit-history", the same string as the two other deposit-history constants
     * in this object.
     */
    const val api_branch_listdeposite = "$version/deposit-history"

    //SearchDepositehistory
    const val api_search_branch_list = "$version/branch-list"

    //BDEScreen
    const val api_update_branch = "$version/bde/branch-update"

    //Vendordetails
    const val api_vendors_details = "$version/vendors-details"

    //Depositeinvoice
    const val api_depositeInvoice = "$version/deposit-history"

    //Earnings
    const val api_earnings = "v2/earnings"
    const val api_earningsDetails = "v2/earnings"
    /**
     * Both {month} and {year} must be filled: month 3 and year 2024 give
     * "v2/earnings-partner/3/2024".
     */
    const val api_partner_earnings = "v2/earnings-partner/{month}/{year}"
    const val api_partner_earnings_details = "v2/earnings-partner-detail/{month}/{year}"

    // Delete Account
    const val api_delete_account_otp = "$version/delete-account-otp"
    const val api_delete_account = "$version/delete-account"

    // Summary and Achievements
    const val api_bde_list = "$version/bde/list"

    // Rewards
    const val api_get_or_details = "$version/or-commissions"

    //Wallet
    const val api_get_wallet_transaction = "${version}/transactions"
    const val api_get_wallet_balance = "${version}/wallet"
    const val api_get_wallet_saved_account = "${version}/bank-accounts"
    const val api_get_wallet_bank_account = "${version}/bank-accounts"
    /**
     * The three constants above resolve to "v1/bank-accounts", the same path as the bank-account
     * constant further down. This one adds an {account_id} segment.
     */
    const val api_get_wallet_delete_account = "${version}/bank-accounts/{account_id}"
    const val api_refer_crown_captain = "v3/refer/crown/captain"

    const val api_store_pref = "v3/share/contact/referances"
    const val api_sync_contact = "v3/sync/contact"
    const val api_email = "$version/customer-support/send-mail"
    const val api_prospective_setting = "$version/settings"
    const val api_prospective_vendor = "$version/prospective-vendor"
    const val api_prospective_save = "$version/prospective-vendor"
    const val api_convert_leads = "$version/convert/lead"
    const val api_reject_leads = "$version/reject/lead"
    const val api_accept_leads = "$version/accept/lead"

    const val api_bde_summary = "$version/bde/summary"
    const val api_bde_achievement_report = "$version/bde/details"
    const val api_my_teams = "$version/my-team"

    //Otp Verify
    const val api_otp_verify = "$version/api/$version/sr/auth/otp/verify"

    // Profile Pic upload
    const val api_upload_profileAvatar = "$version/upload-image"

    const val api_kyc_document_submit = "v3/kyc/document/submit"
    const val api_kyc_file_delete = "v3/file-upload/delete"

    // Happynew Dialog
    var happynew_dialog_isopen = false
    /**
     * A runtime flag and URL that start false and empty until other code sets them.
     */
    var happynew_dialog_url: String = ""

    var informative_url: String = ""

    const val api_leads = "$version/leads"
    const val api_reset_verify_mobile = "$version/verify-mobile"
    const val api_reset_update_pass = "$version/update-password"
    const val api_change_password = "$version/change-password"
    const val api_get_bank_account = "$version/bank-accounts"
    const val api_get_validate_pan = "$version/verify-pan"
    const val api_get_validate_ifsc = "$version/verify-ifsc"
    const val api_get_validate_bank_account = "$version/verify-bank-account"
    const val api_get_withdrawal_request = "v2/withdraw"

    /*refer & earn*/
    const val api_dsh_package_list = "$version/dsh"
    const val api_dsh_purchase_detail_list = "$version/dsh/purchase-history"
    /**
     * The query string is part of the constant, so this path always asks for page 1. Any further
     * parameter has to be joined with "&" rather than "?".
     */
    const val api_customer_referrals_details = "$version/dsh/customer-commission?page=1"
    const val api_initiate_payment_dsh = "$version/dsh/initiate-payment"
    const val api_get_payment_status = "$version/dsh/payment-status"
    const val api_process_payment_dsh = "$version/dsh/process-payment"
    const val api_customer_referrals_list = "$version/dsh/customer-referrals"
    const val api_customer_referrals_commission_details = "$version/dsh/customer-commission-details"
    const val api_dsh_verify_referral = "$version/dsh/verify-referral"
    const val api_profile = "${version}/profile"
    const val api_profile_picture = "${version}/profile-picture"
    const val api_exclusivity_apply = "${version}/exclusivity-apply"
    const val api_dsh_tnc = "${version}/dsh/accept-tnc"
    const val api_referral_earning_list = "$version/dsh/referrals"

    var showDigiCalculator = false

    // Forms
    const val api_forms = "$version/pr/forms"
    /**
     * The trailing slash lets a caller append an identifier directly: "v1/pr/forms/" plus 7 gives
     * "v1/pr/forms/7".
     */
    const val api_forms_details = "$version/pr/forms/"
    const val api_form_submit = "${version}/pr/form-submit"
    const val api_form_data = "$version/sr/get-form"

    const val api_step1 = "$version/pr/step-1"
    const val api_step1_update = "$version/pr/step-1/update"
    const val api_upload_doc = "${version}/pr/doc-upload"
    const val api_upload_form = "${version}/pr/form-upload"

    // SR Login
    const val api_login_send_otp = "v3/login/send/otp"
    const val api_login_verify_otp = "v3/login/verify/otp"
    const val api_login_re_send_otp = "v3/login/resend/otp"

    // SR Register
    const val api_register_send_otp = "v3/register/send/otp"
    const val api_register_verify_otp = "v3/register/verify/otp"
    const val api_register_re_send_otp = "v3/register/resend/otp"
    const val api_register_step1 = "v3/register"
    const val api_register_step2 = "v3/step2/register"

    // Get user profile
    const val api_get_user_profile = "v3/captain/details"
    /**
     * The {addressesId} segment must be substituted. The save and list constants below share the
     * unparameterised path "v1/captain/addresses".
     */
    const val api_delete_saved_address = "v1/captain/addresses/{addressesId}"
    const val api_save_address = "v1/captain/addresses"
    const val api_get_all_saved_address = "v1/captain/addresses"
    const val api_update_address = "v3/address/update"
    const val api_collect_service_charge = "v1/collect-service-charge"

    /**
     * These two use a literal "v1", which matches the current version today but would not change
     * if the version constant were changed, unlike the upload paths they pair with.
     */
    const val api_delete_doc = "v1/pr/doc-upload/delete"
    const val api_delete_form = "v1/pr/form-upload/delete"

    @JvmField
    var INTRO_VIDEO_URL: String = ""
    var showAppDemo = false
    var SHOW_UPDATE_MOBILE_SUCCESS = false

    /**
     * Stays 0.0 until runtime code assigns it, so readers cannot tell "unset" apart from a real
     * zero.
     */
    var exclusivityDistance = 0.0

    const val api_partners = "v1/my-partners"
    const val api_collect_filter_partners = "v1/my-partners-names"

    // Gallery
    const val api_gallery_list = "v1/partner"
    const val api_gallery_upload = "v1/partner/image/upload"
    const val api_gallery_approve = "v1/partner/image/approve"
    const val api_gallery_reject = "v1/partner/image/reject"

    //SONARS
    const val api_claimed_prize = "v1/captain/winnings/{id}/claim"
    /**
     * Each {id} in this group must be substituted. For example, id 5 gives "v1/captain/claims/5".
     */
    const val api_claimed_prize_details = "v1/captain/claims/{id}"
    const val api_get_reward_voucher_details = "v1/captain/winnings/{id}/reward"
    const val api_get_reward_offers = "v1/captain/offers"
    const val api_get_reward_offer_details = "v1/captain/offers/{id}"
    const val api_list_of_reward = "v1/captain/cards"
    const val api_process_reward_card = "v1/captain/cards/{id}/activate"
    /**
     * The {user_id} segment must be replaced with the user's id before use.
     */
    const val api_get_commission_count = "v3/referral-stats/{user_id}"

    const val api_agreement = "v1/agreement"
    const val api_logout = "v1/logout"
    const val api_update_mobile_number_otp = "v1/update-mobile-otp"
    const val api_update_mobile_number = "v1/update-mobile"
    /**
     * Ends with a slash so that a further segment can be appended to it directly.
     */
    const val api_senior_team_earnings = "v1/senior-team-earnings/"
    const val api_language = "v1/language"
    const val api_get_withdraw_otp = "v2/withdraw/send-otp"

    //Activate Leads
    const val api_activate_lead = "$version/pr/activate-lead/{mobile_number}"
    /**
     * Both activate paths end in {mobile_number}, which the caller fills with the number being
     * activated.
     */
    const val api_activate_otp = "$version/pr/activate-otp/{mobile_number}"

    // CART
    const val api_cart_details = "v1/cart-details"

    /**
     * Starts as an empty JSONObject. Reassigning the var replaces the shared object for every
     * later reader, while mutating it in place changes what holders of the old reference see.
     */
    var walletInfoMessage = JSONObject()

    var digiWorldBenefitUrl = ""
    var digiWorldAgreementUrl = ""

    /**
     * These runtime strings start empty and keep that value until other code assigns them.
     */
    var toll_free_number: String = ""
    var toll_support_email: String = ""
    var skipTime: String = ""
    var earningsPerPerson: String = ""
    var downloadingLinkURL: String = ""
    var helpPageUrl: String = ""
}
