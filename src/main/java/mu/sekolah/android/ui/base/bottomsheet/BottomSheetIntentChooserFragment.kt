/*
 * Shows a bottom sheet that lets the user take a photo, pick a gallery image or pick a document,
 * then hands the resulting File to the host through IntentChooserListener. Each button runs a
 * launcher that first checks runtime permissions; if any is missing it asks for them, and the
 * grant callbacks re-run the same launcher. Each launcher starts an external activity with a
 * request code, and onActivityResult maps that code back to its source, resolves a File and stores
 * it in selectedFile. Images are compressed in a coroutine before the listener is called and the
 * sheet dismissed, while documents are handed over as they are and the sheet stays open.
 */
package mu.sekolah.android.ui.base.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import app.databinding.ItemTextBinding
import app.chat.permission.MediaPermissions

import app.binding.BindingAdapters

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager

import com.qiscus.sdk.chat.core.util.QiscusFileUtil

import id.zelory.compressor.Compressor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import kotlinx.coroutines.launch

import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseBottomSheetDialogFragment
import mu.sekolah.android.util.Constant

/**
 * Implements MediaPermissions.PermissionCallback so the permission helper can report grants and
 * denials back to this sheet.
 */
class BottomSheetIntentChooserFragment : BaseBottomSheetDialogFragment<ItemTextBinding>(), MediaPermissions.PermissionCallback {

    /**
     * Permission request codes; the grant handlers compare against them to pick the launcher to
     * re-run, so they must stay distinct from each other and from the activity request codes 101,
     * 233 and 234.
     */
    private val cameraPermissionRequestCode = 128
    private val galleryPermissionRequestCode = 129
    private val documentPermissionRequestCode = 130
    private val cameraCaptureRequestCode = 101
    /**
     * Last file resolved in onActivityResult; each result branch overwrites it before passing it
     * on.
     */
    private var selectedFile: File? = null

    /**
     * lateinit, so the host must set it before a result arrives, otherwise the first callback
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mIntentChooserListener: IntentChooserListener

    /**
     * Read from the type_upload argument; stays null when the argument is absent, and then all
     * three options stay visible.
     */
    private var uploadType: Constant.FileUploadType? = null

    override fun initViews() {

    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_intent_chooser_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewDataBinding.tvTitle.let { titleView = it }

        arguments?.let {
            if (it.containsKey("type_upload")) {
                // The stored value must be a Constant.FileUploadType; any other value, or null
                // under this key, makes the cast throw.
                uploadType = it.getSerializable("type_upload") as Constant.FileUploadType

                // For AVATAR only camera and gallery remain, so the document button and its
                // divider line are hidden.
                if (uploadType == Constant.FileUploadType.AVATAR) {
                    mViewDataBinding.btnDocument.visibility = View.GONE
                    mViewDataBinding.viewLine.visibility = View.GONE
                }

            }
        }
        mViewDataBinding.btnCamera.setOnClickListener {
            launchCamera()
        }

        mViewDataBinding.btnGallery.setOnClickListener {
            launchGalleryPicker()
        }

        mViewDataBinding.btnDocument.setOnClickListener {
            launchDocumentPicker()
        }

        mViewDataBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the rationale with the denied permissions so the user can grant them from there; the
     * request code is not used.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        MediaPermissions.showRationale(this,
            getString(R.string.qiscus_permission_message),
            R.string.qiscus_grant, R.string.qiscus_denny, perms!!
        )
    }

    /**
     * Re-runs the launcher that made the request, so once access is granted the chosen action
     * continues on its own.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == cameraPermissionRequestCode) {
            launchCamera()
        } else if (requestCode == galleryPermissionRequestCode) {
            launchGalleryPicker()
        } else if (requestCode == documentPermissionRequestCode) {
            launchDocumentPicker()
        }
    }

    @SuppressLint("CheckResult")
    private fun launchCamera() {
        // Permission check, granted by default below API 23
        val hostActivity = activity
        // The loop stops at the first permission not granted; one missing permission is enough to
        // go to the request path.
        var hasPermissions = true
        if (Build.VERSION.SDK_INT >= 23) {
            for (permission in MediaPermissions.cameraPermissions) {
                if (ContextCompat.checkSelfPermission(hostActivity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }
        } else {
            Log.w("QiscusPermissionsUtil", "hasPermissions: API version < M, returning true by default")
        }

        if (hasPermissions) {

            // createImageFile runs on the io scheduler and the capture activity is started on the
            // main thread.
            Single.fromCallable<Intent> {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var path: File? = null
                try {
                    path = BindingAdapters.createImageFile()
                } catch (ex: IOException) {
                    BindingAdapters.showSnackbar(mViewDataBinding.root, getString(R.string.qiscus_chat_error_failed_write))
                }

                // If the file could not be created, the intent still goes out, just without
                // EXTRA_OUTPUT.
                if (path != null) {
                    // Below API 21 a plain file Uri is passed; from 21 on, a content Uri from the
                    // FileProvider registered under the app package name plus ".provider".
                    if (Build.VERSION.SDK_INT < 21) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(path))
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity!!, QiscusCore.getApps().packageName + ".provider", path))
                    }
                }
                intent
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { intent ->
                    startActivityForResult(intent, cameraCaptureRequestCode)
                }
        } else {
            requestPermission(cameraPermissionRequestCode)
        }
    }

    /**
     * Asks for the camera permissions when the code is cameraPermissionRequestCode and for the
     * storage permissions for any other code; nothing is requested when all of them are already
     * held. The same code is passed on so the grant handlers can tell which launcher to re-run.
     */
    private fun requestPermission(permissionRequestCode: Int) {
        // Permission check, granted by default below API 23
        val hostActivity = activity
        var hasPermissions = true
        val requiredPermissions = if (permissionRequestCode == cameraPermissionRequestCode) MediaPermissions.cameraPermissions else MediaPermissions.storagePermissions
        if (Build.VERSION.SDK_INT >= 23) {
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(hostActivity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }
        } else {
            Log.w("QiscusPermissionsUtil", "hasPermissions: API version < M, returning true by default")
        }

        if (!hasPermissions) {
            MediaPermissions.requestPermissions(this, getString(R.string.qiscus_permission_request_title),
                permissionRequestCode, *requiredPermissions)
        }
    }

    private fun launchGalleryPicker() {
        // Permission check, granted by default below API 23
        val hostActivity = activity
        var hasPermissions = true
        if (Build.VERSION.SDK_INT >= 23) {
            for (permission in MediaPermissions.storagePermissions) {
                if (ContextCompat.checkSelfPermission(hostActivity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }
        } else {
            Log.w("QiscusPermissionsUtil", "hasPermissions: API version < M, returning true by default")
        }

        if (hasPermissions) {
            // ACTION_PICK on the external images collection; the result comes back under the
            // literal request code 233, which onActivityResult matches by value.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"

            startActivityForResult(Intent.createChooser(intent, "Select Photo Picker"), 233)
        } else {
            requestPermission(galleryPermissionRequestCode)
        }
    }

    private fun launchDocumentPicker() {
        // Permission check, granted by default below API 23
        val hostActivity = activity
        var hasPermissions = true
        if (Build.VERSION.SDK_INT >= 23) {
            for (permission in MediaPermissions.storagePermissions) {
                if (ContextCompat.checkSelfPermission(hostActivity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }
        } else {
            Log.w("QiscusPermissionsUtil", "hasPermissions: API version < M, returning true by default")
        }

        if (hasPermissions) {
            // Ten types, given both as EXTRA_MIME_TYPES and, joined, as the intent type.
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "text/*",
                "application/pdf",
                "application/zip",
                "image/*"
            )
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            var allTypes = ""
            // Reads exactly indexes 0 to 9, adding a bar after each; with two entries "a" and "b"
            // this builds "a|b|", and the substring below trims it to "a|b". Changing the array
            // size means changing this range as well.
            for (i in 0..9) {
                allTypes += "${mimeTypes[i]}|"
            }
            allTypes = allTypes.substring(0, allTypes.length - 1)
            intent.type = allTypes
            // Wrapped in a chooser titled "Choose File"; the result returns under the literal code
            // 234.
            startActivityForResult(Intent.createChooser(intent, "Choose File"), 234)
        } else {
            requestPermission(documentPermissionRequestCode)
        }
    }


    /**
     * Handles permission results delivered straight to the fragment; only grantResults[0] is
     * checked, and an empty result counts as refused and shows the cancel toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == cameraPermissionRequestCode) {
            //request camera permission
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else {
                BindingAdapters.makeToast(this, context!!, getString(R.string.cancel_request)).show()
            }

        }
        if (requestCode == galleryPermissionRequestCode) {
            //request picker permission
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchGalleryPicker()
            } else {
                BindingAdapters.makeToast(this, context!!, getString(R.string.cancel_request)).show()
            }

        }
        if (requestCode == documentPermissionRequestCode) {
            //request document picker permission
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchDocumentPicker()
            } else {
                BindingAdapters.makeToast(this, context!!, getString(R.string.cancel_request)).show()
            }
        }
    }

    /**
     * Maps each request code to its source; a result other than RESULT_OK, or an unknown code,
     * matches no branch and nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            //menangani ketika mengambil kamera
            requestCode == cameraCaptureRequestCode && resultCode == Activity.RESULT_OK -> {
                try {
                    // The captured photo's path is taken from the cache manager's last image path,
                    // not from the result intent.
                    selectedFile = QiscusFileUtil.from(Uri.parse(QiscusCacheManager.getInstance().getLastImagePath()))
                    selectedFile?.let {
                        // Compression runs in lifecycleScope, so it is cancelled if the fragment
                        // is destroyed first; the listener is called and the sheet dismissed only
                        // after it finishes.
                        lifecycleScope.launch {
                            val result = Compressor.compress(context!!, selectedFile!!)
                            mIntentChooserListener.onCameraImageReady(result)
                            dismiss()
                        }
                    }
                } catch (e: Exception) {
                    // Failures while resolving the path or launching the coroutine show a read
                    // error; exceptions thrown inside the coroutine are not caught by this block.
                    BindingAdapters.makeToast(
                        this,
                        context!!,
                        getString(R.string.qiscus_chat_error_failed_read_picture)
                    ).show()
                    e.printStackTrace()
                }
            }

            //menangani ketika mengambil gambar dari gallery
            requestCode == 233 && resultCode == Activity.RESULT_OK -> {
                if (data == null) {
                    BindingAdapters.makeToast(this, context!!, getString(R.string.qiscus_chat_error_failed_open_file)).show()
                    return
                }

                // The listener is told picking has started before the file is resolved. In the
                // gallery branch, a file that can't be resolved is logged and shown as a message,
                // and the sheet stays open for another pick.
                mIntentChooserListener.onPickingStarted()

                val uri = data.data
                // Queries the DATA column to turn the picked content Uri into a file-system path.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = context!!.contentResolver.query(uri!!,
                        filePathColumn, null, null, null)
                    cursor!!.moveToFirst()

                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val picturePath = cursor.getString(columnIndex)
                    selectedFile = File(picturePath)

                    selectedFile?.let {
                        lifecycleScope.launch {
                            val result = Compressor.compress(context!!, selectedFile!!)
                            mIntentChooserListener.onGalleryImageReady(result)
                            dismiss()
                        }
                    }

                } catch (throwable: Throwable) {
                    Log.d("onImageSelected", throwable.message.toString())
                    BindingAdapters.makeToast(this, context!!, getString(R.string.qiscus_chat_error_failed_read_picture)).show()
                } finally {
                    // Closed on success and failure alike; the coroutine above only needs the
                    // File, not the cursor.
                    cursor?.close()
                }
            }

            //menangani ketika mengambil gambar dari document picker
            requestCode == 234 && resultCode == Activity.RESULT_OK -> {
                if (data == null) {
                    BindingAdapters.makeToast(this, context!!, getString(R.string.qiscus_chat_error_failed_open_file)).show()
                    return
                }

                mIntentChooserListener.onPickingStarted()

                // data.data must be present here; the branches below choose how to turn it into a
                // File.
                val uri = data.data!!
                val authority = uri.authority
                // Content from this authority goes through getFileFromUri and then
                // QiscusFileUtil.saveFile before being handed over.
                if ("com.google.android.apps.docs.storage" == authority) {
                    val filePath = BindingAdapters.getFileFromUri(context!!, data.data!!)
                    selectedFile = QiscusFileUtil.saveFile(filePath)
                    mIntentChooserListener.onDocumentPicked(selectedFile!!)
                } else {
                    // A picker that returns a SELECTED_DOCS string list takes priority over the
                    // Uri; only its first path is used, and an empty or absent list falls back to
                    // getFileFromUri.
                    val pathList = data.getStringArrayListExtra("SELECTED_DOCS")
                    if (pathList != null && pathList.size > 0) {
                        selectedFile = File(pathList[0])
                        mIntentChooserListener.onDocumentPicked(selectedFile!!)
                    } else {
                        selectedFile = BindingAdapters.getFileFromUri(context!!, data.data!!)
                        mIntentChooserListener.onDocumentPicked(selectedFile!!)
                    }
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callbacks to the host: for gallery and document results onPickingStarted comes first, then
     * the matching ready or picked callback with the resulting File; camera results get no
     * onPickingStarted.
     */
    interface IntentChooserListener {
        fun onCameraImageReady(file: File)
        fun onGalleryImageReady(file: File)
        fun onDocumentPicked(file: File)
        fun onPickingStarted()
    }


}
