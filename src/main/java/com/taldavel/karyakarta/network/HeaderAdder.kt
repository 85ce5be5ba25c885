package com.taldavel.karyakarta.network

import android.os.Build
import com.taldavel.karyakarta.utils.SharedPrefUtils
import okhttp3.Request
import okhttp3.Response as c0_2
import okhttp3.Interceptor as u_2
import java.io.IOException

/**
 * Adds the app's headers and the bearer token of the logged-in user to every request of the main
 * client. These are the same headers AuthInterceptor puts back after a token refresh.
 */
class HeaderAdder : u_2 {
    @Throws(IOException::class)
    override fun intercept(chain: u_2.Chain): c0_2 {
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
class HeaderAdders : u_2 {
    @Throws(IOException::class)
    override fun intercept(chain: u_2.Chain): c0_2 {
        return chain.proceed(addAppHeaders(chain.request().newBuilder()).build())
    }
}

internal fun addAppHeaders(builder: Request.Builder): Request.Builder =
    builder.addHeader("userType", "karyakarta").addHeader("Content-Type", "application/json")
        .addHeader("Accept", "application/json")
        .addHeader("lang", SharedPrefUtils.getInstance().checkLanguage!!)
        .addHeader("Accept-Language", SharedPrefUtils.getInstance().checkLanguage!!)
        .addHeader("device-os", "Android")
        .addHeader("app-version", "4.7.31")
        .addHeader("device-build", Build.MODEL)
