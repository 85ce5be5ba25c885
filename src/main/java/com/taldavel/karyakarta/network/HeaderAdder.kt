/*
 * Both interceptors rebuild the outgoing request through addAppHeaders, so the shared header set
 * is kept in one place; HeaderAdder then appends the Authorization header read from
 * SharedPrefUtils.
 */
package com.taldavel.karyakarta.network

import android.os.Build
import com.taldavel.karyakarta.utils.SharedPrefUtils
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

/**
 * Adds the app's headers and the bearer token of the logged-in user to every request of the main
 * client. These are the same headers AuthInterceptor puts back after a token refresh.
 */
class HeaderAdder : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // authToken!! throws when no token is stored, so this interceptor only fits a client used
        // once a token exists.
        val newRequest = addAppHeaders(chain.request().newBuilder())
            .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().authToken!!)
            .build()
        return chain.proceed(newRequest)
    }
}

/**
 * The same headers without Authorization, for the login and token calls, made before there is a
 * token.
 */
class HeaderAdders : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addAppHeaders(chain.request().newBuilder()).build())
    }
}

/**
 * addHeader appends rather than replaces, so a request already carrying one of these names gets a
 * second value; checkLanguage!! throws when no language is stored, and app-version is the same
 * literal as SplashViewModel.verName.
 */
internal fun addAppHeaders(builder: Request.Builder): Request.Builder =
    builder.addHeader("userType", "karyakarta").addHeader("Content-Type", "application/json")
        .addHeader("Accept", "application/json")
        .addHeader("lang", SharedPrefUtils.getInstance().checkLanguage!!)
        .addHeader("Accept-Language", SharedPrefUtils.getInstance().checkLanguage!!)
        .addHeader("device-os", "Android")
        .addHeader("app-version", "4.7.31")
        .addHeader("device-build", Build.MODEL)
