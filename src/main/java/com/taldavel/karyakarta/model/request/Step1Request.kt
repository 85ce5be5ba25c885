/*
 * First-step business details, each string defaulting to empty rather than null.
 */
package com.taldavel.karyakarta.model.request

class Step1Request {
    var business_name: String = ""
    var business_contact_name: String = ""
    var business_mobile: String = ""
}
