package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.KaryaKartaApplication
import qc.c0_2
import qc.u_2
import java.io.IOException

class ConnectivityInterceptor : u_2 {
    @Throws(IOException::class)
    override fun intercept(chain: u_2.a_2): c0_2 {
        // Throws NoConnectivityException before any request is built when the device is offline.
        if (!NetworkUtils.isOnline(KaryaKartaApplication.appContext)) {
            throw NoConnectivityException()
        }
        val builder = chain.e().h()
        return chain.f(builder.b())
    }
}
