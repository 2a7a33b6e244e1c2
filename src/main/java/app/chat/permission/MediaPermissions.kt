package app.chat.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Runtime permissions for picking and taking media in the chat: asking (with the reason first when
 * the system says so), sorting the answer into granted and denied, and pointing to the app settings
 * after a refusal.
 */
object MediaPermissions {

    interface PermissionCallback {
        fun onPermissionsGranted(requestCode: Int, perms: List<String>)

        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
    }

    @JvmField
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestPermissions(fragment: Fragment, rationale: String, requestCode: Int, vararg perms: String) {
        if (perms.any { fragment.shouldShowRequestPermissionRationale(it) }) {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> fragment.requestPermissions(arrayOf(*perms), requestCode) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            fragment.requestPermissions(arrayOf(*perms), requestCode)
        }
    }

    /** Calls back granted when every permission was given, otherwise denied with the refused ones. */
    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, callback: PermissionCallback) {
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        if (denied.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted)
        } else {
            callback.onPermissionsDenied(requestCode, denied)
        }
    }

    @JvmStatic
    fun showRationale(fragment: Fragment, message: String, positiveRes: Int, negativeRes: Int, perms: List<String>) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(positiveRes) { _, _ ->
                fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().packageName, null)))
            }
            .setNegativeButton(negativeRes, null)
            .show()
    }
}
