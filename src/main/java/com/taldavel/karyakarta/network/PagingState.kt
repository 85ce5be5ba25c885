/*
 * A three-value enum of paging states, DONE, LOADING and ERROR, carrying no extra data.
 */
package com.taldavel.karyakarta.network

enum class PagingState {
    DONE,
    LOADING,
    ERROR
}
