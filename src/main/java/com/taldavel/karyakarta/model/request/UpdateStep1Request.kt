/*
 * Same fields as Step1Request plus a form_id, here held as a string.
 */
package com.taldavel.karyakarta.model.request

class UpdateStep1Request {
    var form_id :String = ""
    var business_name :String = ""
    var business_contact_name :String = ""
    var business_mobile :String = ""
}
