/*
 * Models a JSON reply carrying one person's profile record: a success flag plus a Data object with
 * personal, address, bank, PAN and document details. Gson fills each property from the key named
 * in @SerializedName, and it builds the nested District, City, State and File objects the same way
 * from their own JSON objects. Every property is nullable with a null default, so a missing key
 * leaves null rather than failing. Every field carries @Expose, which only matters when Gson is
 * built to exclude fields that lack the annotation.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormResponse {
    /**
     * success and data are val, so Kotlin code can read them but not reassign them; Gson writes
     * the backing fields by reflection.
     */
    @Expose
    @SerializedName("success")
    val success: Boolean? = null

    @Expose
    @SerializedName("data")
    val data: Data? = null

    /**
     * Profile properties are var, unlike the wrapper's, so a decoded record can be edited in
     * place.
     */
    class Data {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("user_id")
        var userId: Int? = null

        @Expose
        @SerializedName("mobile")
        var mobile: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("email")
        var email: String? = null

        @Expose
        @SerializedName("street_name")
        var streetName: String? = null

        @Expose
        @SerializedName("address_proof_file_id")
        var addressProofFileId: Int? = null

        /**
         * dob and the *_at timestamps stay as raw strings, and no date parsing happens here, so
         * format checks fall to whoever reads them.
         */
        @Expose
        @SerializedName("dob")
        var dob: String? = null

        @Expose
        @SerializedName("gender")
        var gender: Int? = null

        /**
         * Bank account number, IFSC and PAN are strings, so a value such as "00123" keeps its
         * leading zeros.
         */
        @Expose
        @SerializedName("bank_account_number")
        var bankAccountNumber: String? = null

        @Expose
        @SerializedName("account_holder_name")
        var accountHolderName: String? = null

        @Expose
        @SerializedName("ifsc_code")
        var ifscCode: String? = null

        @Expose
        @SerializedName("pan_card_number")
        var panCardNumber: String? = null

        @Expose
        @SerializedName("bank_name")
        var bankName: String? = null

        /**
         * district and districtId come from separate keys and are filled independently, so either
         * can be null while the other is set; the same holds for city/cityId and state/stateId.
         */
        @Expose
        @SerializedName("district")
        var district: District? = null

        @Expose
        @SerializedName("district_id")
        var districtId: Int? = null

        @Expose
        @SerializedName("city")
        var city: City? = null

        @Expose
        @SerializedName("city_id")
        var cityId: Int? = null

        @Expose
        @SerializedName("state")
        var state: State? = null

        @Expose
        @SerializedName("state_id")
        var stateId: Int? = null

        @Expose
        @SerializedName("status")
        var status: Int? = null

        @Expose
        @SerializedName("created_at")
        var createdAt: String? = null

        @Expose
        @SerializedName("updated_at")
        var updatedAt: String? = null

        @Expose
        @SerializedName("area")
        var area: String? = null

        /**
         * branch_id is Any?, so Gson picks the runtime type from the JSON: a number becomes
         * Double, a string stays String and an object becomes a map, so 7 arrives as 7.0.
         */
        @Expose
        @SerializedName("branch_id")
        var branchId: Any? = null

        @Expose
        @SerializedName("address_proof_back_file_id")
        var addressProofBackFileId: Int? = null

        @Expose
        @SerializedName("address_proof_type")
        var addressProofType: String? = null

        @Expose
        @SerializedName("photo_file_id")
        var photoFileId: Int? = null

        @Expose
        @SerializedName("pan_card_file_id")
        var panCardFileId: Int? = null

        @Expose
        @SerializedName("bank_account_proof_file_id")
        var bankAccountProofFileId: Int? = null

        @Expose
        @SerializedName("building_name")
        var buildingName: String? = null

        @Expose
        @SerializedName("landmark")
        var landmark: String? = null

        @Expose
        @SerializedName("pincode")
        var pincode: String? = null

        @Expose
        @SerializedName("form_submitted_at")
        var formSubmittedAt: String? = null

        /**
         * This field is decoded the same way as branchId, so check its runtime type before use.
         */
        @Expose
        @SerializedName("mark_qualified_at")
        var markQualifiedAt: Any? = null

        @Expose
        @SerializedName("accepted_terms_at")
        var acceptedTermsAt: String? = null

        @Expose
        @SerializedName("ip")
        var ip: String? = null

        @Expose
        @SerializedName("employee_code")
        var employeeCode: Any? = null

        @Expose
        @SerializedName("admin_note")
        var adminNote: String? = null

        @Expose
        @SerializedName("status_text")
        var statusText: String? = null

        /**
         * resentForCorrections and captainOnboarded are Int rather than Boolean, so a JSON true or
         * false in these keys makes decoding fail.
         */
        @Expose
        @SerializedName("resent_for_corrections")
        var resentForCorrections: Int? = null

        @Expose
        @SerializedName("captain_onboarded")
        var captainOnboarded: Int? = null

        @Expose
        @SerializedName("files")
        var files: List<File>? = null
    }

    /**
     * File properties are read-only val, like the outer success and data.
     */
    class File {
        @Expose
        @SerializedName("id")
        val id: Int? = null

        @Expose
        @SerializedName("file")
        val file: String? = null

        @Expose
        @SerializedName("file_type")
        val fileType: String? = null
    }

    /**
     * District and City have the same four fields, including a state_id, but they remain separate
     * types.
     */
    class District {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("state_id")
        var stateId: Int? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("status")
        var status: Int? = null
    }

    class City {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("state_id")
        var stateId: Int? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("status")
        var status: Int? = null
    }

    /**
     * State has a code string where District and City have state_id.
     */
    class State {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("code")
        var code: String? = null

        @Expose
        @SerializedName("status")
        var status: Int? = null
    }
}
