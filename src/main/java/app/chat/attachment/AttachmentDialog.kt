/*
 * Lets the user pick a chat attachment from the camera, the image gallery or a document picker,
 * and passes the resulting File to the AttachmentListener set by the host. Each open method first
 * checks runtime permissions. When they are missing, it requests them under its own request code,
 * and the grant callback reruns that same method. Picked results arrive in onActivityResult, keyed
 * by the request code the launcher used. Images go through a caption confirmation screen when the
 * shared ChatRoomViewModel holds a room, and go straight to the listener otherwise.
 */
package app.chat.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.fragment.callback.ChatRoomViewModel
import app.chat.permission.MediaPermissions
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.QiscusDialogAttachmentBinding
import app.binding.BindingAdapters
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.util.QiscusFileUtil
import java.io.File
import java.io.IOException
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusSendPhotoConfirmationActivity
import mu.sekolah.android.widget.ViewState
import unnamed.ActionClickListener

@Suppress("SENSELESS_COMPARISON", "UNREACHABLE_CODE")
class AttachmentDialog : BaseDialogFragment<ChatRoomViewModel, QiscusDialogAttachmentBinding>(), MediaPermissions.PermissionCallback {
    /**
     * Receives every picked photo or file and is read without a check, so it must be assigned
     * before any activity result arrives, or access throws UninitializedPropertyAccessException.
     */
    lateinit var onMenuResultSelect: AttachmentListener

    init {
        fullScreen = false
        noDim = true
        dialogType = 2
    }

    /**
     * Reached through MediaPermissions.handleResult when requested permissions were refused; shows
     * a rationale with grant and deny choices for those permissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        MediaPermissions.showRationale(this, getString(R.string.qiscus_permission_message),
                R.string.qiscus_grant, R.string.qiscus_denny, perms)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each button gets an ActionClickListener built with its own index, 0 to 3, and this
        // dialog.
        viewDataBinding.buttonCamera.setOnClickListener(ActionClickListener(0, this))
        viewDataBinding.buttonGallery.setOnClickListener(ActionClickListener(1, this))
        viewDataBinding.buttonDocument.setOnClickListener(ActionClickListener(2, this))
        viewDataBinding.buttonOther.setOnClickListener(ActionClickListener(3, this))
    }

    /**
     * Dispatches on the launcher's request code: 1 is a gallery image, 4 is the caption
     * confirmation, 234 is the document picker and 101 is a camera capture; results other than
     * RESULT_OK, and unknown codes, match no branch and are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK -> try {
                // Converts the returned URI to a File; a null intent or URI throws here and is
                // reported by the catch below.
                val imageFile = QiscusFileUtil.from(data!!.data!!)
                val photos = ArrayList<QiscusPhoto>()
                photos.add(QiscusPhoto(imageFile))

                // With a room loaded, the photo goes to the confirmation screen, whose result
                // returns under code 4; without one, the raw file goes straight to the listener.
                if (viewModel.chatRoom.value != null) {
                    startActivityForResult(QiscusSendPhotoConfirmationActivity.newIntent(activity,
                            viewModel.chatRoom.value, photos), 4)
                } else {
                    onMenuResultSelect.onPhotoSelected(imageFile)
                    dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BindingAdapters.showSnackbar(viewDataBinding.root, getString(R.string.failed_open_image_file))
            }

            requestCode == 4 && resultCode == Activity.RESULT_OK -> if (data == null) {
                BindingAdapters.showSnackbar(viewDataBinding.root, getString(R.string.qiscus_chat_error_failed_open_picture))
            } else {
                // Maps each photo's absolute path to its caption; a photo with no entry is passed
                // a null caption.
                val captions = data.getSerializableExtra("captions") as Map<String, String>
                val photoList = data.getParcelableArrayListExtra<QiscusPhoto>("qiscus_photos")
                photoList!!.forEach { qiscusPhoto ->
                    onMenuResultSelect.onPhotoCaptioned(qiscusPhoto.photoFile, captions[qiscusPhoto.photoFile.absolutePath])
                    dismiss()
                }
            }
            requestCode == 234 && resultCode == Activity.RESULT_OK -> if (data == null) {
                BindingAdapters.showSnackbar(viewDataBinding.root, getString(R.string.qiscus_chat_error_failed_open_file))
            } else if ("com.google.android.apps.docs.storage" == data.data!!.authority) {
                val file = BindingAdapters.getFileFromUri(context!!, data.data!!)
                onMenuResultSelect.onFileSelected(file)
                dismiss()
            } else {
                data.let { it ->
                    val docs = it.getStringArrayListExtra("SELECTED_DOCS")
                    if (docs != null && docs.size > 0) {
                        onMenuResultSelect.onFileSelected(File(docs[0]))
                        dismiss()
                    } else {
                        val file = BindingAdapters.getFileFromUri(context!!, data.data!!)
                        onMenuResultSelect.onFileSelected(file)
                        dismiss()
                    }
                }

            }
            requestCode == 101 && resultCode == Activity.RESULT_OK -> try {
                // Reads the captured image from the path kept in QiscusCacheManager's
                // lastImagePath, not from the result intent.
                val imageFile = QiscusFileUtil.from(Uri.parse(QiscusCacheManager.getInstance().lastImagePath))
                val photos = ArrayList<QiscusPhoto>()
                photos.add(QiscusPhoto(imageFile))

                if (viewModel.chatRoom.value != null) {
                    startActivityForResult(QiscusSendPhotoConfirmationActivity.newIntent(activity,
                            viewModel.chatRoom.value, photos), 4)
                } else {
                    onMenuResultSelect.onPhotoSelected(imageFile)
                    dismiss()
                }
            } catch (e: Exception) {
                BindingAdapters.showSnackbar(viewDataBinding.root, getString(R.string.qiscus_chat_error_failed_read_picture))
                e.printStackTrace()
            }
        }
    }

    /**
     * Codes 128, 129 and 130 match the ones requested by openCamera, openImagePicker and
     * openDocumentPicker, so a grant reruns the action that asked for it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 128) openCamera()
        else if (requestCode == 129) openImagePicker()
        else if (requestCode == 130) openDocumentPicker()
    }

    override fun initViews() {
        // Scoped to the host activity, so this dialog shares the ChatRoomViewModel instance that
        // activity already holds; the factory only runs when no instance exists yet.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChatRoomViewModel(sharedPreferences, repository) as T
            }
        })[ChatRoomViewModel::class.java]
    }

    override fun getViewStateHolder(): ViewState.ViewStateListener? = null

    override fun clearViewState() {}

    override fun getLayoutId(): Int = R.layout.qiscus_dialog_attachment

    override fun getContentView(): View? = null

    override fun getProfileData(): LoadingErrorShimmerBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openDocumentPicker() {
        if (hasPermissions(activity, MediaPermissions.storagePermissions)) {
            // Passed as EXTRA_MIME_TYPES so the picker can filter on several types; intent.type is
            // still set, from the same list joined by bars.
            val validMimeType = arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "text/*", "application/pdf", "application/zip")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, validMimeType)
            var type = ""
            // Appends each type followed by a bar, then the trailing bar is cut: ["a/b", "c/d"]
            // gives "a/b|c/d|", then "a/b|c/d".
            for (i in validMimeType.indices) {
                type = "$type${validMimeType[i]}|"
            }
            type = type.substring(0, type.length - 1)
            intent.type = type
            // The result returns under code 234.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_file)), 234)
        } else if (!hasPermissions(activity, MediaPermissions.storagePermissions)) {
            MediaPermissions.requestPermissions(
                    this,
                    getString(R.string.qiscus_permission_request_title),
                    130,
                    *MediaPermissions.storagePermissions
            )
        }
    }

    fun openImagePicker() {
        if (hasPermissions(activity, MediaPermissions.storagePermissions)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The result returns under code 1.
            startActivityForResult(intent, 1)
        } else if (!hasPermissions(activity, MediaPermissions.storagePermissions)) {
            MediaPermissions.requestPermissions(
                    this,
                    getString(R.string.qiscus_permission_request_title),
                    129,
                    *MediaPermissions.storagePermissions
            )
        }
    }

    fun openCamera() {
        if (hasPermissions(activity, MediaPermissions.cameraPermissions)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var photoFile: File? = null
            try {
                // An IOException leaves photoFile null and shows a write-error snackbar.
                photoFile = BindingAdapters.createImageFile()
            } catch (e: IOException) {
                BindingAdapters.showSnackbar(viewDataBinding.root, getString(R.string.qiscus_chat_error_failed_write))
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Before Lollipop a plain file URI is passed; later versions get a content URI
                // from the FileProvider whose authority is the app package name plus ".provider".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity!!,
                            QiscusCore.getApps().packageName + ".provider", photoFile))
                }
                // The result returns under code 101.
                startActivityForResult(intent, 101)
            }
        } else if (!hasPermissions(activity, MediaPermissions.cameraPermissions)) {
            // Code 128 brings the flow back to openCamera once the permissions are granted.
            MediaPermissions.requestPermissions(
                    this,
                    getString(R.string.qiscus_permission_request_title),
                    128,
                    *MediaPermissions.cameraPermissions
            )
        }
    }

    // Runtime permissions only exist from Android M on; older versions count as granted
    private fun hasPermissions(context: Context?, perms: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (perm in perms) {
                // Returns false at the first permission not granted; an empty array counts as all
                // granted.
                if (ContextCompat.checkSelfPermission(context!!, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        } else {
            Log.w("QiscusPermissionsUtil", "hasPermissions: API version < M, returning true by default")
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // MediaPermissions is given this dialog as its PermissionCallback for the outcome.
        MediaPermissions.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Implemented by the host: onPhotoSelected gets an uncaptioned image when no room is loaded,
     * onFileSelected gets documents, and onPhotoCaptioned gets each image returned by the
     * confirmation screen.
     */
    interface AttachmentListener {
        fun onPhotoSelected(photoFile: File)

        fun onFileSelected(file: File)

        fun onPhotoCaptioned(file: File, caption: String?)
    }
}
