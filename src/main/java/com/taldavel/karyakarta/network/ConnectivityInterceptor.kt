package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.KaryaKartaApplication
import okhttp3.Response as c0_2
import okhttp3.Interceptor as u_2
import java.io.IOException

class ConnectivityInterceptor : u_2 {
    @Throws(IOException::class)
    override fun intercept(chain: u_2.Chain): c0_2 {
        // Throws NoConnectivityException before any request is built when the device is offline.
        if (!NetworkUtils.isOnline(KaryaKartaApplication.appContext)) {
            throw NoConnectivityException()
        }
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
