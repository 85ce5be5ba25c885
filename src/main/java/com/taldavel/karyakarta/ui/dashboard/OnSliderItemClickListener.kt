/*
 * Callback for a tap on a slider item, receiving the item's position and the tapped view.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.view.View

interface OnSliderItemClickListener{
     fun onSliderItemClick(position:Int, image_url:View)
}
