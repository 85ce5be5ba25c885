/*
 * Permission helpers: a grant check, a dialog that explains a request, and a jump to the app's
 * settings page.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.taldavel.karyakarta.R

object PermissionUtils {

    /**
     * True only for PERMISSION_GRANTED; ContextCompat gives the answer on every API level.
     */
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Explains why a permission is needed; OK runs okListener, Cancel only closes the dialog.
     */
    fun showMessageOKCancel(context: Context, message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, okListener)
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Opens this app's page in the system settings, where a permission denied for good can still
     * be granted.
     */
    fun openAppSettingsScreen(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI names the app whose details page opens.
        intent.data = Uri.fromParts("package", context.packageName, null)
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context must be an activity.
        context.startActivity(intent)
    }
}
