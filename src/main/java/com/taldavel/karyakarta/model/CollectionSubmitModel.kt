package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * invoices is required and non-null, while amount may be null.
 */
data class CollectionSubmitModel(
    @c_2("amount")
    val amount:String?,
    @c_2("invoices")
    val invoices: ArrayList<IInvoices>
)
