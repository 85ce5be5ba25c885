/*
 * Models one page of a paginated reward card response. data holds the cards, links holds the page
 * URLs, meta holds the page counters and success holds the outcome flag. Every property starts as
 * null and is filled only from a matching JSON key.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardCardResponse {

    @SerializedName("data")
    @Expose
    var data: List<RewardCardData>? = null

    @SerializedName("links")
    @Expose
    var links: Links? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * Links for moving between pages. prev is typed Any? rather than String like the others, so it
     * accepts whatever JSON value arrives.
     */
    class Links {
        @SerializedName("first")
        @Expose
        var first: String? = null
        @SerializedName("last")
        @Expose
        var last: String? = null
        @SerializedName("next")
        @Expose
        var next: String? = null
        @SerializedName("prev")
        @Expose
        var prev: Any? = null
    }

    /**
     * Counters for the page held in data. All are nullable Ints, so callers must handle a missing
     * field before comparing currentPage with lastPage.
     */
    class Meta {
        @SerializedName("current_page")
        @Expose
        var currentPage: Int? = null
        @SerializedName("from")
        @Expose
        var from: Int? = null
        @SerializedName("last_page")
        @Expose
        var lastPage: Int? = null
        @SerializedName("path")
        @Expose
        var path: String? = null
        @SerializedName("per_page")
        @Expose
        var perPage: Int? = null
        @SerializedName("to")
        @Expose
        var to: Int? = null
        @SerializedName("total")
        @Expose
        var total: Int? = null
    }
}
