package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * The DSH purchase history, one PurchaseData per purchase.
 */
data class DshPurchaseDetailReponsee(
    @SerializedName("data") val data: List<PurchaseData>?
)
