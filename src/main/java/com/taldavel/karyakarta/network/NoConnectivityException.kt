/*
 * An IOException subtype whose message getter always returns one fixed string.
 */
package com.taldavel.karyakarta.network

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No connectivity exception"
}
