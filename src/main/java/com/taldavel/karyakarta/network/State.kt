/*
 * Declares the three status constants DONE, LOADING and ERROR.
 */
package com.taldavel.karyakarta.network

enum class State {
    DONE, LOADING, ERROR
}
