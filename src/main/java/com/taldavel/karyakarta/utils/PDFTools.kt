/*
 * Each call makes a new ui.dsh.PDFTools and passes the context, id and URL on to it.
 */
package com.taldavel.karyakarta.utils

import android.content.Context

/**
 * Opens an invoice or receipt PDF for an order through ui.dsh.PDFTools, which downloads and shows
 * it, or offers Google Drive where the device has no PDF viewer.
 */
class PDFTools(orderId: Int, text: String) {

    fun showPDFUrl(context: Context, pdfUrl: String, receiptId: Int) {
        // The delegate takes the receipt id before the URL, the reverse of this method's order.
        com.taldavel.karyakarta.ui.dsh.PDFTools().showPDFUrl(context, receiptId, pdfUrl)
    }
}
