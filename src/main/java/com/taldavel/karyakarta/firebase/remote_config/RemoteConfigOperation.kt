/*
 * Fetches remote configuration values and copies them into static fields on Const, Dashboard and
 * SplashActivity, where other screens read them. firebase() installs XML defaults and fetch
 * settings, then starts a fetch; on success it activates the fetched values and calls applyConfig,
 * and on failure it calls applyConfig straight away with whatever values are already active or
 * defaulted. applyConfig reads keys from the shared config instance in a chain of separate try
 * blocks, so a failure in one block does not stop the rest. Results land asynchronously, so code
 * that reads those statics before the callbacks run sees their earlier values.
 */
package com.taldavel.karyakarta.firebase.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.authentication.SplashActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONObject

/**
 * Holds no state of its own apart from the config handle, so any number of instances work against
 * the same underlying configuration.
 */
class RemoteConfigOperation {
    /**
     * FirebaseRemoteConfig.getInstance() returns a process-wide instance, so settings, defaults
     * and activated values set through this field are shared with every other user of remote
     * config in the app.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig

    init {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }

    /**
     * Starts the asynchronous load and returns at once. The assignments happen later, in Task
     * listeners, which run on the main thread because no executor is given.
     */
    fun firebase() {
        // Registers in-app defaults from an XML resource, so keys the server has not supplied
        // still return the values declared there.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_params_release)
        // The one-hour minimum interval applies to fetch calls that do not pass their own
        // interval.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The 0 passed here is this call's own minimum interval, so cached values of any age are
        // fetched again. A cancelled fetch reaches neither branch below: it is not successful and
        // not a failure, so applyConfig is not called.
        mFirebaseRemoteConfig.fetch(0L)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The activation result is not checked. If activate reports that nothing new
                    // was activated, applyConfig still runs and reads the values that were already
                    // active.
                    mFirebaseRemoteConfig.activate().addOnCompleteListener {
                        // Values are copied only once activation completes, so on success
                        // applyConfig reads the results of this fetch.
                        try {
                            applyConfig()
                        } catch (e: Exception) { }
                    }
                }
            }
            .addOnFailureListener {
                // Apply whatever values are already available when the fetch fails
                try {
                    applyConfig()
                } catch (e: Exception) { }
            }
    }

    /**
     * Public, so it can also be called directly to re-copy the currently active values. Each key
     * is read by its exact string name, so a renamed server key silently falls back to the XML
     * default. Blocks that hold several assignments stop at the first exception, keeping the
     * values assigned before it and skipping the rest of that block.
     */
    fun applyConfig() {
        try {
            // This and the following single-key blocks have empty catches, so a failure there
            // leaves the target field unchanged without any log output.
            Const.happynew_dialog_isopen = mFirebaseRemoteConfig.getBoolean("happynew_dialog_isopen")
        } catch (e: Exception) { }
        try {
            Const.happynew_dialog_url = mFirebaseRemoteConfig.getString("happynew_dialog_url")
        } catch (e: Exception) { }
        try {
            Const.informative_url = mFirebaseRemoteConfig.getString("informative_url")
        } catch (e: Exception) { }
        try {
            Const.toll_free_number = mFirebaseRemoteConfig.getString("toll_free_number")
        } catch (e: Exception) { }
        try {
            Const.toll_free_number = mFirebaseRemoteConfig.getString("toll_free_number")
        } catch (e: Exception) { }
        try {
            Const.toll_support_email = mFirebaseRemoteConfig.getString("toll_support_email")
        } catch (e: Exception) { }
        try {
            // skipTime is stored as the raw string. Any numeric conversion happens wherever
            // Const.skipTime is read.
            Const.skipTime = mFirebaseRemoteConfig.getString("skipTime")
        } catch (e: Exception) { }
        try {
            // exclusivityDistance is read as a Double, unlike the string values around it.
            Const.exclusivityDistance = mFirebaseRemoteConfig.getDouble("exclusivityDistance")
        } catch (e: Exception) { }
        try {
            Const.downloadingLinkURL = mFirebaseRemoteConfig.getString("downloadingLinkURL")
        } catch (e: Exception) { }
        try {
            Const.helpPageUrl = mFirebaseRemoteConfig.getString("helpPageUrl")
        } catch (e: Exception) { }
        try {
            // From here on, the catch blocks print the stack trace instead of discarding the
            // exception, and the targets move from Const to Dashboard statics.
            Dashboard._exclusivity = mFirebaseRemoteConfig.getBoolean("is_exclusivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Dashboard._DEO_enable = mFirebaseRemoteConfig.getBoolean("is_DEO_enable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Dashboard._My_TEAM_enable = mFirebaseRemoteConfig.getBoolean("is_My_TEAM_enable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The single key is_Maintaince_Android feeds both SplashActivity._Maintaince and
            // Dashboard._Maintaince_Android, so the two flags always receive the same value when
            // this block succeeds.
            SplashActivity._Maintaince = mFirebaseRemoteConfig.getBoolean("is_Maintaince_Android")
            Dashboard._Maintaince_Android =
                mFirebaseRemoteConfig.getBoolean("is_Maintaince_Android")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            Dashboard._Covid_block_enabled =
                mFirebaseRemoteConfig.getBoolean("is_Covid_block_enabled")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Dashboard._DSH_feature_enabled =
                mFirebaseRemoteConfig.getBoolean("is_DSH_feature_enabled")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Dashboard.covid_tracker_url = mFirebaseRemoteConfig.getString("covid_tracker_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Dashboard._cleverTap_enabled =
                mFirebaseRemoteConfig.getBoolean("is_cleverTap_enabled")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // One URL per language suffix. If a read in the middle throws, the earlier languages
            // are updated and the later ones keep their old values.
            Const.agreement_url_en = mFirebaseRemoteConfig.getString("agreement_url_en")
            Const.agreement_url_hi = mFirebaseRemoteConfig.getString("agreement_url_hi")
            Const.agreement_url_te = mFirebaseRemoteConfig.getString("agreement_url_te")
            Const.agreement_url_ta = mFirebaseRemoteConfig.getString("agreement_url_ta")
            Const.agreement_url_ml = mFirebaseRemoteConfig.getString("agreement_url_ml")
            Const.agreement_url_gu = mFirebaseRemoteConfig.getString("agreement_url_gu")
            Const.agreement_url_as = mFirebaseRemoteConfig.getString("agreement_url_as")
            Const.agreement_url_bn = mFirebaseRemoteConfig.getString("agreement_url_bn")
            Const.agreement_url_kn = mFirebaseRemoteConfig.getString("agreement_url_kn")
            Const.agreement_url_mr = mFirebaseRemoteConfig.getString("agreement_url_mr")
            Const.agreement_url_or = mFirebaseRemoteConfig.getString("agreement_url_or")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Server keys use the FounderVideo_ prefix while the target fields use a different
            // prefix, so searching for the field name will not find the key string.
            Const.SaharaShriVideo_en = mFirebaseRemoteConfig.getString("FounderVideo_en")
            Const.SaharaShriVideo_hi = mFirebaseRemoteConfig.getString("FounderVideo_hi")
            Const.SaharaShriVideo_te = mFirebaseRemoteConfig.getString("FounderVideo_te")
            Const.SaharaShriVideo_ta = mFirebaseRemoteConfig.getString("FounderVideo_ta")
            Const.SaharaShriVideo_ml = mFirebaseRemoteConfig.getString("FounderVideo_ml")
            Const.SaharaShriVideo_gu = mFirebaseRemoteConfig.getString("FounderVideo_gu")
            Const.SaharaShriVideo_as = mFirebaseRemoteConfig.getString("FounderVideo_as")
            Const.SaharaShriVideo_bn = mFirebaseRemoteConfig.getString("FounderVideo_bn")
            Const.SaharaShriVideo_kn = mFirebaseRemoteConfig.getString("FounderVideo_kn")
            Const.SaharaShriVideo_mr = mFirebaseRemoteConfig.getString("FounderVideo_mr")
            Const.SaharaShriVideo_or = mFirebaseRemoteConfig.getString("FounderVideo_or")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // showAppDemo is assigned last in this block, so an exception on any of the video ID
            // reads above skips the flag update as well.
            Const.appDemoVideoID_en = mFirebaseRemoteConfig.getString("appDemoVideoID_en")
            Const.appDemoVideoID_hi = mFirebaseRemoteConfig.getString("appDemoVideoID_hi")
            Const.appDemoVideoID_te = mFirebaseRemoteConfig.getString("appDemoVideoID_te")
            Const.appDemoVideoID_ta = mFirebaseRemoteConfig.getString("appDemoVideoID_ta")
            Const.appDemoVideoID_ml = mFirebaseRemoteConfig.getString("appDemoVideoID_ml")
            Const.appDemoVideoID_gu = mFirebaseRemoteConfig.getString("appDemoVideoID_gu")
            Const.appDemoVideoID_as = mFirebaseRemoteConfig.getString("appDemoVideoID_as")
            Const.appDemoVideoID_bn = mFirebaseRemoteConfig.getString("appDemoVideoID_bn")
            Const.appDemoVideoID_kn = mFirebaseRemoteConfig.getString("appDemoVideoID_kn")
            Const.appDemoVideoID_mr = mFirebaseRemoteConfig.getString("appDemoVideoID_mr")
            Const.appDemoVideoID_or = mFirebaseRemoteConfig.getString("appDemoVideoID_or")
            Const.showAppDemo = mFirebaseRemoteConfig.getBoolean("ShowAppDemo")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Per-language privacy URLs, assigned in the same suffix order as the other language
            // groups.
            Const.privacy_url_en = mFirebaseRemoteConfig.getString("privacy_url_en")
            Const.privacy_url_hi = mFirebaseRemoteConfig.getString("privacy_url_hi")
            Const.privacy_url_te = mFirebaseRemoteConfig.getString("privacy_url_te")
            Const.privacy_url_ta = mFirebaseRemoteConfig.getString("privacy_url_ta")
            Const.privacy_url_ml = mFirebaseRemoteConfig.getString("privacy_url_ml")
            Const.privacy_url_gu = mFirebaseRemoteConfig.getString("privacy_url_gu")
            Const.privacy_url_as = mFirebaseRemoteConfig.getString("privacy_url_as")
            Const.privacy_url_bn = mFirebaseRemoteConfig.getString("privacy_url_bn")
            Const.privacy_url_kn = mFirebaseRemoteConfig.getString("privacy_url_kn")
            Const.privacy_url_mr = mFirebaseRemoteConfig.getString("privacy_url_mr")
            Const.privacy_url_or = mFirebaseRemoteConfig.getString("privacy_url_or")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Const.privacy_url_en = mFirebaseRemoteConfig.getString("privacy_url_en")
            Const.privacy_url_hi = mFirebaseRemoteConfig.getString("privacy_url_hi")
            Const.privacy_url_te = mFirebaseRemoteConfig.getString("privacy_url_te")
            Const.privacy_url_ta = mFirebaseRemoteConfig.getString("privacy_url_ta")
            Const.privacy_url_ml = mFirebaseRemoteConfig.getString("privacy_url_ml")
            Const.privacy_url_gu = mFirebaseRemoteConfig.getString("privacy_url_gu")
            Const.privacy_url_as = mFirebaseRemoteConfig.getString("privacy_url_as")
            Const.privacy_url_bn = mFirebaseRemoteConfig.getString("privacy_url_bn")
            Const.privacy_url_kn = mFirebaseRemoteConfig.getString("privacy_url_kn")
            Const.privacy_url_mr = mFirebaseRemoteConfig.getString("privacy_url_mr")
            Const.privacy_url_or = mFirebaseRemoteConfig.getString("privacy_url_or")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Per-language incentive URLs. Like the other groups, this block has one try, so a
            // partial failure leaves a mix of new and old values.
            Const.incentive_url_en = mFirebaseRemoteConfig.getString("incentive_url_en")
            Const.incentive_url_hi = mFirebaseRemoteConfig.getString("incentive_url_hi")
            Const.incentive_url_te = mFirebaseRemoteConfig.getString("incentive_url_te")
            Const.incentive_url_ta = mFirebaseRemoteConfig.getString("incentive_url_ta")
            Const.incentive_url_ml = mFirebaseRemoteConfig.getString("incentive_url_ml")
            Const.incentive_url_gu = mFirebaseRemoteConfig.getString("incentive_url_gu")
            Const.incentive_url_as = mFirebaseRemoteConfig.getString("incentive_url_as")
            Const.incentive_url_bn = mFirebaseRemoteConfig.getString("incentive_url_bn")
            Const.incentive_url_kn = mFirebaseRemoteConfig.getString("incentive_url_kn")
            Const.incentive_url_mr = mFirebaseRemoteConfig.getString("incentive_url_mr")
            Const.incentive_url_or = mFirebaseRemoteConfig.getString("incentive_url_or")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The string is parsed into a JSONObject here, not at the point of use. Text that is
            // not a JSON object, such as an empty string or "[1,2]", makes the constructor throw
            // JSONException, and walletInfoMessage keeps its previous value.
            Const.walletInfoMessage =
                JSONObject(mFirebaseRemoteConfig.getString("wallet_info_message"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // The digital-world benefit and agreement URLs are read as two separate blocks, so
            // either one can fail without affecting the other.
            Const.digiWorldBenefitUrl =
                mFirebaseRemoteConfig.getString("digi_world_benefits_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            Const.digiWorldAgreementUrl =
                mFirebaseRemoteConfig.getString("digi_world_agreement_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Controls whether the potential-earnings calculator is shown, read from the key
            // show_potential_earning_calculator.
            Const.showDigiCalculator = mFirebaseRemoteConfig.getBoolean("show_potential_earning_calculator")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The earnings figure is kept as a string from the key
            // signup_captain_earnings_calculator. Any parsing into numbers happens wherever
            // Const.earningsPerPerson is read.
            Const.earningsPerPerson =
                mFirebaseRemoteConfig.getString("signup_captain_earnings_calculator")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
