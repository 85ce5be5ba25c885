/*
 * Clips a view to a rectangle covering its full width and height, with corners rounded by
 * roundCorner pixels.
 */
package com.taldavel.karyakarta.ui.wallet

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CustomViewOutlineProvider internal constructor(var roundCorner: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, roundCorner.toFloat())
    }
}
