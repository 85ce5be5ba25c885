/*
 * Submission request linking a form, its three pages and proof file ids.
 */
package com.taldavel.karyakarta.model.request

class FormRequestForSubmit {
    var form_id: Int = 0
    var form_page_1_id: Int = 0
    var form_page_2_id: Int = 0
    var form_page_3_id: Int = 0
    var user_photograph_file_id: Int = 0
    var authorised_pan_proof_file_id: Int = 0
    /**
     * These two proof ids are nullable strings, unlike the int ids, so they default to null.
     */
    var memorandum_proof_file_id: String? = null
    var gst_proof_file_id: String? = null
    var business_pan_proof_file_id: Int = 0
    var cancelled_cheque_file_id: Int = 0
}
