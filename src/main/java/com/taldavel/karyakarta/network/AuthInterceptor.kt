/*
 * Intercepts each OkHttp call, and when the response is 401 it synchronously trades the stored
 * refresh token for new tokens, saves both through SharedPrefUtils and replays the request once
 * with the new bearer token. If the refresh call itself returns 401, the session is marked expired
 * and the user is logged out. Any other outcome returns the first 401 response unchanged.
 */
package com.taldavel.karyakarta.network

import android.os.Build
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException
import java.util.HashMap

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Stays null unless the refresh succeeds, and only its value decides below whether the
        // request is replayed.
        var retryRequest: okhttp3.Request? = null
        // Any exception in here is swallowed and the original response is returned. This covers a
        // missing stored refresh token at the !! and an IOException from the refresh call.
        try {
            // On 401 refresh the tokens and retry the request with the new access token
            if (originalResponse.code == 401) {
                val map = HashMap<String, String>()
                val refreshToken = SharedPrefUtils.getInstance().refreshToken

                map["refresh_token"] = refreshToken!!

                val response = RestClient.webAuthServices().refreshToken(map).execute()
                if (response.isSuccessful()) {
                    val newAccessToken = response.body()!!.authorization!!.accessToken
                    val refreshToken1 = response.body()!!.authorization!!.refreshToken

                    LoginActivity.sessionExp = false

                    SharedPrefUtils.getInstance().authToken = newAccessToken
                    SharedPrefUtils.getInstance().refreshToken = refreshToken1

                    // Authorization is removed before the headers are added, so the replay carries
                    // only the token just saved above.
                    retryRequest = chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("userType", "karyakarta").addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .addHeader("lang",SharedPrefUtils.getInstance().checkLanguage!!)
                        .addHeader("Accept-Language",SharedPrefUtils.getInstance().checkLanguage!!)
                        .addHeader("device-os","Android")
                        .addHeader( "app-version", "4.7.31")
                        .addHeader("device-build",Build.MODEL)
                        .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().authToken!!)
                        .build()
                } else if (response.code() == 401) {
                    // Reached only when the refresh call answers 401. Other failed codes, such as
                    // 500, do nothing and leave the original 401 to be returned.
                    try {
                        LoginActivity.sessionExp = true
                    } catch (e: Exception) {
                    }
                    Utils.clearAllDataAndLogOut()
                }
            }
        } catch (e: Exception) {
        }
        // The retry runs outside the try, so its own failure reaches the caller.
        if (retryRequest != null) {
            // The 401 response is closed before proceeding again, so its body and connection are
            // not left open.
            originalResponse.close()
            return chain.proceed(retryRequest)
        }
        return originalResponse
    }

    companion object {
        private val TAG = "AuthInterceptor"
    }
}
