/*
 * Groups two string keys for partner details and earnings details.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.util

object Constants {
    const val PARTNER_DETAILS = "partner_details"
    const val EARNING_DETAILS = "earnings_details"
}
