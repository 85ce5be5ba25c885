/*
 * Carries a captain id and a branch confirmation flag, which defaults to true.
 */
package com.taldavel.karyakarta.model.request

class BranchRequest {
    var captain_id:String = ""
    var branch_confirmed:Boolean = true
}
