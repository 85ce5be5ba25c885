/*
 * Pairs an amount string with a non-null IInvoices list, which Gson writes under "amount" and
 * "invoices".
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CollectionSubmitModel(
    @SerializedName("amount")
    val amount:String?,
    @SerializedName("invoices")
    val invoices: ArrayList<IInvoices>
)
