/*
 * Lets the user pick a photo or document, previews it and uploads it. The chooser bottom sheet
 * opens as soon as the activity is created and calls back into this fragment, which dismisses it,
 * keeps the file in selectedFile and enables the upload button. UploadClickListener then reads
 * selectedFile and fileUploadType to send the request, while ProgressObserver and
 * UploadResultObserver react to view model updates. fileUploadType must arrive in the arguments,
 * since both the chooser and the upload read it.
 */
package app.upload

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentUploadPhotoBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.ui.FileUtils
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.bottomsheet.BottomSheetIntentChooserFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import java.io.File
import com.bumptech.glide.Glide

class UploadPhotoFragment : BaseFragment<UploadViewModel, FragmentUploadPhotoBinding>(), ViewState.ViewStateListener, BottomSheetIntentChooserFragment.IntentChooserListener {

    /**
     * Set by the three pick callbacks, and cleared when a new pick starts, at which point the file
     * is also deleted from disk.
     */
    var selectedFile: File? = null
    /**
     * Kept so the pick callbacks can dismiss the sheet they came from.
     */
    var chooserSheet: BottomSheetIntentChooserFragment? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.btnRetake.setOnClickListener(UploadClickListener(0, this))
        viewDataBinding.btnUpload.setOnClickListener(UploadClickListener(1, this))
        // Opens the chooser at once, before the observers below are registered.
        showFileChooser()
        viewModel.progress.observe(viewLifecycleOwner, ProgressObserver<Long>(this))
        // Skipped entirely when uploadEvent is null.
        viewModel.uploadEvent?.observe(viewLifecycleOwner, UploadResultObserver(this))
    }

    fun showFileChooser() {
        val bottomSheet = BottomSheetIntentChooserFragment()
        val bundle = Bundle()
        // Read here from the lateinit field, which throws if the arguments carried no type_upload.
        bundle.putSerializable("type_upload", fileUploadType)
        bottomSheet.arguments = bundle
        bottomSheet.mIntentChooserListener = this
        chooserSheet = bottomSheet
        bottomSheet.show(childFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey("type_upload")) {
            fileUploadType = arguments!!.getSerializable("type_upload") as Constant.FileUploadType
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_upload_photo

    override fun initViews() {
        // Scoped to this fragment, unlike the viewer fragments, so each upload screen gets its own
        // UploadViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UploadViewModel(repository) as T
            }
        })[UploadViewModel::class.java]
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDocumentPicked(file: File) {
        chooserSheet?.dismiss()
        if (file != null) {
            // The size from FileUtils.folderSize, treated as bytes, is divided by 1024 with
            // integer division. So 8,388,608 bytes gives 8192 and passes, while 9,000,000 gives
            // 8789 and is rejected.
            val fileSize = FileUtils.folderSize(file) / 1024
            if (fileSize > 8192) {
                Dialogs.showImageDialog(context!!,
                        "File Limit",
                        "file yang dipilih melebihi 8Mb, pilih file lain?",
                        getString(R.string.yes),
                        getString(R.string.no),
                        object: DialogActionListener {
                            override fun onDialogShown(dialog: Dialog) {

                            }

                            // When the limit dialog is dismissed, the chooser opens again;
                            // selectedFile and the upload button are left as they were.
                            override fun onDialogDismissed(dialog: Dialog) {
                                showFileChooser()
                            }

                        }).show()
            } else {
                selectedFile = file
                viewDataBinding.tvAttachment.visibility = View.VISIBLE
                val requestBuilder = Glide.with(requireContext()).asDrawable()
                requestBuilder.load(file)
                requestBuilder.into(viewDataBinding.ivPhoto)
                // Documents get a wrap-content icon centered horizontally; the image branch below
                // replaces these params.
                val imgParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                imgParams.gravity = Gravity.CENTER_HORIZONTAL
                viewDataBinding.ivPhoto.layoutParams = imgParams
                // Matched case-sensitively, so report.PDF, for example, gets the default icon.
                when (file.extension) {
                    "pdf" -> viewDataBinding.ivPhoto.setImageResource(R.drawable.ic_uploaded_pdf)
                    "xls", "xlsx" -> viewDataBinding.ivPhoto.setImageResource(R.drawable.ic_uploaded_xls)
                    "ppt", "pptx" -> viewDataBinding.ivPhoto.setImageResource(R.drawable.ic_uploaded_ppt)
                    "doc", "docx" -> viewDataBinding.ivPhoto.setImageResource(R.drawable.ic_uploaded_doc)
                    "jpg", "png", "jpeg" -> {
                        // The fixed height of 250 dp is converted with the system display density,
                        // giving 500 px at density 2.0.
                        val imageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(250 * Resources.getSystem().displayMetrics.density))
                        imageParams.gravity = Gravity.CENTER_HORIZONTAL
                        viewDataBinding.ivPhoto.layoutParams = imageParams
                        viewDataBinding.ivPhoto.setImageResource(R.drawable.background_transparent)
                    }
                    else -> viewDataBinding.ivPhoto.setImageResource(R.drawable.ic_uploaded_default)
                }
                viewDataBinding.tvAttachment.text = file.name
                // Enabling upload only after a file is shown pairs with onPickingStarted disabling
                // it.
                viewDataBinding.btnUpload.isEnabled = true
                viewDataBinding.btnRetake.text = resources.getString(R.string.get_file_again)
            }
        }
    }

    /**
     * Runs when a new pick begins: the previous file is removed from disk, and upload stays
     * disabled until a new file arrives.
     */
    override fun onPickingStarted() {
        selectedFile?.delete()
        selectedFile = null
        viewDataBinding.btnUpload.isEnabled = false
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {}

    override fun onResponseReceived(response: ViewState.Response) {}

    /**
     * These are the content and state views the base class uses; this fragment is its own initial
     * state listener.
     */
    override fun getContentView(): View
        = viewDataBinding.containerActions
    override fun getStateBinding(): LoadingErrorShimmerBinding
        = viewDataBinding.layoutState
    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    /**
     * Assigned only in onCreate, and only when the arguments hold type_upload.
     */
    lateinit var fileUploadType: Constant.FileUploadType

    override fun onGalleryImageReady(file: File) {
        chooserSheet?.dismiss()
        if (file != null) {
            selectedFile = file
            // Uses the same 250 dp full-width preview as the image case in onDocumentPicked, but
            // with no size check or file name label.
            viewDataBinding.ivPhoto.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(250 * Resources.getSystem().displayMetrics.density))
            viewDataBinding.ivPhoto.background = resources.getDrawable(R.drawable.background_transparent)
            val requestBuilder = Glide.with(requireContext()).asDrawable()
            requestBuilder.load(file)
            requestBuilder.into(viewDataBinding.ivPhoto)
            viewDataBinding.btnUpload.isEnabled = true
            viewDataBinding.btnRetake.text = resources.getString(R.string.get_file_again)
        }
    }

    /**
     * Same steps as onGalleryImageReady, for a photo taken with the camera.
     */
    override fun onCameraImageReady(file: File) {
        chooserSheet?.dismiss()
        if (file != null) {
            selectedFile = file
            viewDataBinding.ivPhoto.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(250 * Resources.getSystem().displayMetrics.density))
            viewDataBinding.ivPhoto.background = resources.getDrawable(R.drawable.background_transparent)
            val requestBuilder = Glide.with(requireContext()).asDrawable()
            requestBuilder.load(file)
            requestBuilder.into(viewDataBinding.ivPhoto)
            viewDataBinding.btnUpload.isEnabled = true
            viewDataBinding.btnRetake.text = resources.getString(R.string.get_file_again)
        }

    }
}
