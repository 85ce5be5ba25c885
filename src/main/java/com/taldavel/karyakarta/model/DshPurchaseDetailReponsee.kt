package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The DSH purchase history, one PurchaseData per purchase.
 */
data class DshPurchaseDetailReponsee(
    @c_2("data") val data: List<PurchaseData>?
)
