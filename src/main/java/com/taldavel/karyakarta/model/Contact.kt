/*
 * Holds a contact's id, name and number as mutable, non-null strings.
 */
package com.taldavel.karyakarta.model

data class Contact (
    var id: String,
    var name: String,
    var number: String)
