/*
 * Saves a bitmap as a JPEG in the cache folder and returns the file.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a captured or cropped bitmap into a JPEG file that can be sent as a multipart part.
 */
class UtilityImageUpload(private val context: Context) {

    /**
     * Writes the bitmap at quality 90 to a new file in the app's cache folder and returns it.
     */
    fun onCaptureImageResult(bitmap: Bitmap): File {
        // Files are named by the current milliseconds, so two captures in the same millisecond
        // write the same file.
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpg")
        // use closes the stream after compress, also when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
