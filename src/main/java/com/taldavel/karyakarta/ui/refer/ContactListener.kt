/*
 * Callbacks for a contact item, passing its url and id.
 */
package com.taldavel.karyakarta.ui.refer

interface ContactListener {


    fun onClick(url: String,id:String)

    fun onRemove(url: String,id:String)
}
