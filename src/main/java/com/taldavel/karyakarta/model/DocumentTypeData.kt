/*
 * Links a document id, mandatory flag and file name to a type, chosen file and key.
 */
package com.taldavel.karyakarta.model

import com.taldavel.karyakarta.ui.newpartnerdocument.DocumentType
import java.io.File

class DocumentTypeData constructor(
    var documentId: Int,
    var isMandatory: Boolean,
    var fileName: String
) {
    /**
     * Must be assigned before it is read, or Kotlin throws.
     */
    lateinit var documentType: DocumentType
    var fileUri: File? = null
    var key: String = ""
}
