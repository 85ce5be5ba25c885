package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Implements Serializable, so both fields must stay serializable types; both are non-null Strings.
 */
data class OrEarning(
    @a_2 @c_2("key") var keyval: String,
    @a_2 @c_2("value") var value: String
) : Serializable
