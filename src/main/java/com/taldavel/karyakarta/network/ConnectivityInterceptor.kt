/*
 * Fails each request early with NoConnectivityException when NetworkUtils.isOnline reports the app
 * context offline. Otherwise it passes an unchanged copy of the request down the chain.
 */
package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.KaryaKartaApplication
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

class ConnectivityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isOnline(KaryaKartaApplication.appContext)) {
            throw NoConnectivityException()
        }
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
