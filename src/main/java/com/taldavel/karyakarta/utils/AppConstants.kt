/*
 * Holds the payment key constant and two mutable strings that every part of the app shares through
 * this one object; both strings start empty.
 */
package com.taldavel.karyakarta.utils

object AppConstants {

    /**
     * Razorpay key id that the checkout screens pass to Checkout.setKeyID.
     */
    const val RAZARPAYKEY_LIVE = "rzp_test_YOUR_RAZORPAY_KEY"

    /**
     * Title and message of the last push notification FirebaseBroadcastReceiver received.
     */
    var Title: String = ""
    var Message: String = ""
}
