package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike RewardCardData, this wrapper is not Serializable; every property defaults to null, so it
 * can be built with no arguments.
 */
class RewardCardResponse {

    @c_2("data")
    @a_2
    var data: List<RewardCardData>? = null

    @c_2("links")
    @a_2
    var links: Links? = null

    @c_2("meta")
    @a_2
    var meta: Meta? = null

    @c_2("success")
    @a_2
    var success: Boolean? = null

    class Links {
        @c_2("first")
        @a_2
        var first: String? = null
        @c_2("last")
        @a_2
        var last: String? = null
        @c_2("next")
        @a_2
        var next: String? = null
        /**
         * Typed Any? unlike the other links, so callers must check its runtime type before use.
         */
        @c_2("prev")
        @a_2
        var prev: Any? = null
    }

    class Meta {
        @c_2("current_page")
        @a_2
        var currentPage: Int? = null
        @c_2("from")
        @a_2
        var from: Int? = null
        @c_2("last_page")
        @a_2
        var lastPage: Int? = null
        @c_2("path")
        @a_2
        var path: String? = null
        @c_2("per_page")
        @a_2
        var perPage: Int? = null
        @c_2("to")
        @a_2
        var to: Int? = null
        @c_2("total")
        @a_2
        var total: Int? = null
    }
}
