/*
 * Mutable state for one document being updated: the constructor identifies it, and later fields
 * hold the file, key and URL.
 */
package com.taldavel.karyakarta.model

import com.taldavel.karyakarta.ui.newpartnerdocument.DocumentType
import java.io.File

class UpdateDocumentTypeData(
    var documentId: Int,
    var isMandatory: Boolean,
    var fileName: String
) {
    var fileUri: File? = null
    var key: String = ""
    var imageURL: String?= null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var documentType: DocumentType
}
