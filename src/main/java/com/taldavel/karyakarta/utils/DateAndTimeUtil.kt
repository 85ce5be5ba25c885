/*
 * Converts server timestamps to epoch milliseconds, and epoch milliseconds to a short relative
 * phrase.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

object DateAndTimeUtil {

    /**
     * A new SimpleDateFormat in Locale.ENGLISH is built on every call, so no parser is shared
     * between threads and the parse does not depend on the default locale that LocaleHelper sets.
     */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Parses a server time such as "2024-03-05 14:30:00". A null or unparsable text throws, which
     * the notification adapters catch.
     */
    fun getDateInMilliSeconds(date: String?): Long =
        SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date!!)!!.time

    /**
     * Relative to now, e.g. "5 minutes ago" or "2 days ago", in the context's language.
     */
    fun getTimeAgo(context: Context, timeInMillis: Long): String? =
        DateUtils.getRelativeTimeSpanString(
            timeInMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        )?.toString()
}
