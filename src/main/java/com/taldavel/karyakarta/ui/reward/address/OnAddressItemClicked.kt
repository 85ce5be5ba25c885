/*
 * Callbacks a list row raises: delete by position, or pick an address.
 */
package com.taldavel.karyakarta.ui.reward.address

import com.taldavel.karyakarta.model.UserAddressModel

interface OnAddressItemClicked {

    fun onDeleteClicked(position : Int)
    fun onItemClick(data : UserAddressModel)

}
