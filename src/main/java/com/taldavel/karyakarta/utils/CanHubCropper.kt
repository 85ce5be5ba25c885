package com.taldavel.karyakarta.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import z2.j_2

object CanHubCropper {
    private const val AUTHORITY_SUFFIX = ".cropper.fileprovider"
    private const val DATE_FORMAT = "yyyyMMdd_HHmmss"
    private const val FILE_NAMING_SUFFIX = "_"
    private const val FILE_NAMING_PREFIX = "JPEG_"
    private const val FILE_FORMAT = ".jpg"

    /**
     * Throws IOException when the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())
        // May be null when external storage is unavailable; createTempFile then uses the default
        // temporary-file directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the prefix, so two calls within the same
        // second still get distinct names of the form "JPEG_<timestamp>_<random>.jpg".
        return File.createTempFile(
            FILE_NAMING_PREFIX + timeStamp + FILE_NAMING_SUFFIX, /* prefix */
            FILE_FORMAT, /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Gives the package name followed by ".cropper.fileprovider".
     */
    fun getAuthoritySuffix(context: Context): String {
        return context.packageName + AUTHORITY_SUFFIX
    }

    /**
     * A null uri is passed through unchanged.
     */
    fun getCropImageContractOptions(uri: Uri?): j_2 = j_2(
        uri,
        CropImageOptions()
    )
        .A(false, true)
        .P(CropImageView.ScaleType.FIT_CENTER)
        .t(CropImageView.CropShape.RECTANGLE)
        .x(CropImageView.Guidelines.ON_TOUCH)
        .h(1, 1)
        .F(4)
        .i(true)
        .I(true)
        .q(true)
        .Q(true)
        .f(true)
        .R(3.0f)
        .S(48.0f)
        .B(0.1f)
        .p(3.0f)
        .o(Color.argb(170, 255, 255, 255))
        .n(2.0f)
        .m(5.0f)
        .l(14.0f)
        .k(-1)
        .z(1.0f)
        .y(-1)
        .j(Color.argb(119, 0, 0, 0))
        .H(24, 24)
        .G(20, 20)
        .E(99999, 99999)
        .d("")
        .c(0)
        .M(null)
        .K(Bitmap.CompressFormat.JPEG)
        .L(60)
        .N(0, 0)
        .O(0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
        .C(null)
        .D(0)
        .e(false)
        .v(false)
        .w(false)
        .s(null)
        .r(0)
        .g(true)
        .J(false)
        .u(false)

}
