package com.taldavel.karyakarta.model

import java.io.Serializable

import r9.a_2
import r9.c_2

/**
 * Implements Serializable, so both fields must stay serializable types; both are non-null Strings.
 */
data class OrEarning(
    @a_2 @c_2("key") var keyval: String,
    @a_2 @c_2("value") var value: String
) : Serializable
