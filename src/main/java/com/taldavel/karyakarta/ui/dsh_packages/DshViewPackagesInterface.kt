/*
 * Callback the package list uses to report a buy-now tap, with the package name and row position.
 */
package com.taldavel.karyakarta.ui.dsh_packages

interface DshViewPackagesInterface {

    fun onBuyNowClicked(packageName: String, position: Int)
}
