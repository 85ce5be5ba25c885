/*
 * Lists the kinds of partner documents, each tied to a fixed integer code.
 */
package com.taldavel.karyakarta.ui.newpartnerdocument

enum class DocumentType(val value: Int) {
    FORM_1(1),
    FORM_2(2),
    FORM_3(3),
    USER_PHOTOGRAPH(4),
    GST_PROOF(5),
    BUSINESS_PAN_PROOF(6),
    AUTHORISED_PAN_PROOF(7),
    CANCELLED_CHEQUE(8),
    MEMORANDUM_PROOF(9);

    companion object {
        /**
         * Returns the constant whose code matches; an unknown code makes first throw
         * NoSuchElementException.
         */
        fun from(findValue: Int): DocumentType = values().first { it.value == findValue }
    }
}
