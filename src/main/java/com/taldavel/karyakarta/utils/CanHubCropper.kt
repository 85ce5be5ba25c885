/*
 * Helper for the CanHub image cropper. It creates a timestamped temporary JPEG file, builds the
 * app-specific provider authority string, and assembles the options handed to the crop contract.
 * The three functions share no state and can be called in any order.
 */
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
import com.canhub.cropper.CropImageContractOptions

object CanHubCropper {
    private const val AUTHORITY_SUFFIX = ".cropper.fileprovider"
    private const val DATE_FORMAT = "yyyyMMdd_HHmmss"
    private const val FILE_NAMING_SUFFIX = "_"
    private const val FILE_NAMING_PREFIX = "JPEG_"
    private const val FILE_FORMAT = ".jpg"

    /**
     * createTempFile appends random digits to the prefix, so names look like
     * JPEG_<timestamp>_<digits>.jpg and two calls in the same second still get distinct files. If
     * getExternalFilesDir returns null, the file is created in the system temp directory instead.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            FILE_NAMING_PREFIX + timeStamp + FILE_NAMING_SUFFIX, /* prefix */
            FILE_FORMAT, /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Prefixes the package name so each application id gets its own authority, for example
     * com.example.app.cropper.fileprovider.
     */
    fun getAuthoritySuffix(context: Context): String {
        return context.packageName + AUTHORITY_SUFFIX
    }

    /**
     * The camera is the only image source offered. The result is compressed as JPEG at quality 60
     * and must be at least 20 by 20 pixels, while the on-screen crop window cannot shrink below 24
     * by 24.
     */
    fun getCropImageContractOptions(uri: Uri?): CropImageContractOptions = CropImageContractOptions(
        uri,
        CropImageOptions().apply {
        imageSourceIncludeGallery = false; imageSourceIncludeCamera = true
        scaleType = CropImageView.ScaleType.FIT_CENTER
        cropShape = CropImageView.CropShape.RECTANGLE
        guidelines = CropImageView.Guidelines.ON_TOUCH
        aspectRatioX = 1; aspectRatioY = 1; fixAspectRatio = true
        maxZoom = 4
        autoZoomEnabled = true
        multiTouchEnabled = true
        centerMoveEnabled = true
        showCropOverlay = true
        allowFlipping = true
        snapRadius = 3.0f
        touchRadius = 48.0f
        initialCropWindowPaddingRatio = 0.1f
        borderLineThickness = 3.0f
        borderLineColor = Color.argb(170, 255, 255, 255)
        borderCornerThickness = 2.0f
        // 4.5.0 has no border corner offset any more (was 5.0f).
        borderCornerLength = 14.0f
        borderCornerColor = -1
        guidelinesThickness = 1.0f
        guidelinesColor = -1
        backgroundColor = Color.argb(119, 0, 0, 0)
        minCropWindowWidth = 24; minCropWindowHeight = 24
        minCropResultWidth = 20; minCropResultHeight = 20
        maxCropResultWidth = 99999; maxCropResultHeight = 99999
        activityTitle = ""
        activityMenuIconColor = 0
        customOutputUri = null
        outputCompressFormat = Bitmap.CompressFormat.JPEG
        outputCompressQuality = 60
        outputRequestWidth = 0; outputRequestHeight = 0
        outputRequestWidth = 0; outputRequestHeight = 0; outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        initialCropWindowRectangle = null
        initialRotation = 0
        allowCounterRotation = false
        flipHorizontally = false
        flipVertically = false
        cropMenuCropButtonTitle = null
        cropMenuCropButtonIcon = 0
        allowRotation = true
        noOutputImage = false
        fixAspectRatio = false
        }
    )

}
