/*
 * Shows a non-cancelable, non-full-screen dialog where the user types a first question, can attach
 * one file or one photo, and submits it through ChatRoomViewModel. Three observers drive the flow
 * after submit. RoomLoadObserver reacts to the submit response by storing the new room id and
 * requesting the room list. ChatRoomObserver then looks that room up and calls openChatRoom.
 * ErrorObserver restores the button when a call fails. The room id passes between the first two
 * observers through a Ref.LongRef created in onActivityCreated. openChatRoom hands the typed text
 * and any attachment path to the chat activity, then closes the dialog.
 */
package app.chat.attachment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.fragment.callback.ChatRoomViewModel
import app.databinding.DialogFormBinding
import app.databinding.ViewStateBinding
import app.util.AppUtils
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import java.io.File
import kotlin.jvm.internal.Ref
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.widget.ViewState

class FirstQuestionFragment : BaseDialogFragment<ChatRoomViewModel, DialogFormBinding>(), AttachmentDialog.AttachmentListener {

    init {
        fullScreen = false
        noDim = false
        dialogCancelable = false

        dialogType = 2
    }

    /**
     * After any selection, at most one of attachedFilePath and attachedImagePath is non-null,
     * because each selection callback clears the other. Both null means no attachment.
     */
    @JvmField
    var attachedFilePath: String? = null
    @JvmField
    var attachedImagePath: String? = null

    var dialogTitle: String? = null
    @JvmField
    var subjectId: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_first_question

    override fun getViewStateHolder(): ViewState.ViewStateListener? = null
    override fun getProfileData(): ViewStateBinding? = null
    override fun getContentView(): View? = null

    override fun initViews() {
        // Builds the view model from the base class's sharedPreferences and repository.
        // ViewModelProvider returns the existing instance for this fragment if one was already
        // created, instead of calling create again.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ChatRoomViewModel(sharedPreferences, repository) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(ChatRoomViewModel::class.java)

        // Both keys are optional, and a missing key leaves its field null.
        arguments?.run {
            if (containsKey("title_dialog")) dialogTitle = getString("title_dialog")
            if (containsKey("subject_id")) subjectId = getString("subject_id")
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewDataBinding.tvQuestionTitle.text = dialogTitle.toString()

        // Uses the same 10-character minimum as QuestionTextWatcher, applied here to the initial
        // text. For example, 9 characters leave the button disabled and 10 enable it.
        viewDataBinding.btnQuestionYes.isEnabled = viewDataBinding.etQuestionUser.text.toString().length >= 10

        viewDataBinding.btnQuestionYes.setOnClickListener {
            // Disabled immediately to block repeated submits. ErrorObserver or a later edit to the
            // text turns it back on, while a successful open dismisses the dialog.
            viewDataBinding.btnQuestionYes.isEnabled = false
            viewModel.submitQuestion(subjectId, viewDataBinding.etQuestionUser.text.toString())
        }
        viewDataBinding.btnQuestionNo.setOnClickListener {
            dismiss()
        }
        viewDataBinding.ivQuestionAttach.setOnClickListener {
            AttachmentDialog().apply { onMenuResultSelect = this@FirstQuestionFragment }.show(childFragmentManager, null)
        }
        // Tapping the attachment label drops the attachment. With both paths null,
        // updateAttachmentLabel hides the label.
        viewDataBinding.tvQuestionAttached.setOnClickListener {
            attachedFilePath = null
            attachedImagePath = null
            updateAttachmentLabel(null)
        }
        viewDataBinding.etQuestionUser.addTextChangedListener(QuestionTextWatcher(this))


        // Shared mutable room id. RoomLoadObserver writes it and ChatRoomObserver reads it, so
        // both must receive this same instance.
        val roomIdRef = Ref.LongRef()
        roomIdRef.element = 0L

        viewModel.responseLiveData.observe(viewLifecycleOwner, RoomLoadObserver(this, roomIdRef))

        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorObserver<Any>(this))

        viewModel.chatRooms.observe(viewLifecycleOwner, ChatRoomObserver<Any>(this, roomIdRef))
    }

    /**
     * Visibility depends only on the two path fields, so callers set a path before calling. The
     * label text is derived from the file argument, so any caller that sets a path also passes
     * that file.
     */
    fun updateAttachmentLabel(file: File?) {
        if (attachedImagePath == null && attachedFilePath == null) {
            viewDataBinding.tvQuestionAttached.visibility = View.GONE
        } else {
            viewDataBinding.tvQuestionAttached.visibility = View.VISIBLE
            val context = context!!
            viewDataBinding.tvQuestionAttached.text = AppUtils.getFileName(context, file?.let { Uri.fromFile(it) })
        }
    }

    /**
     * Replaces any earlier photo, so only this file is sent to the chat screen.
     */
    override fun onFileSelected(file: File) {
        attachedImagePath = null
        attachedFilePath = file.absolutePath
        updateAttachmentLabel(file)
        AppUtils.showSnackbar(viewDataBinding.root, getString(R.string.success_attach))
    }

    /**
     * Replaces any earlier file, so only this photo is sent.
     */
    override fun onPhotoSelected(file: File) {
        attachedFilePath = null
        attachedImagePath = file.absolutePath
        updateAttachmentLabel(file)
        AppUtils.showSnackbar(viewDataBinding.root, getString(R.string.success_attach))
    }

    /**
     * Captioned photos are ignored here; only onFileSelected and onPhotoSelected change the
     * attachment.
     */
    override fun onPhotoCaptioned(file: File, caption: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewState() {
    }

    companion object {

        /**
         * Puts the room as a parcelable, the question text as read at call time, and whichever
         * attachment path is set into the extras. It then starts the chat activity with
         * is_first_ask set and dismisses this dialog.
         */
        @JvmStatic
        fun openChatRoom(fragment: FirstQuestionFragment, room: QiscusChatRoom) {

            val bundle = Bundle()
            bundle.putParcelable("qiscus_payload", room)
            bundle.putString("qiscus_message", fragment.viewDataBinding.etQuestionUser.text.toString())

            // A null path is left out of the bundle rather than stored as null.
            fragment.attachedFilePath?.let {
                bundle.putString("qiscus_file", it)
            }
            fragment.attachedImagePath?.let {
                bundle.putString("qiscus_image", it)
            }

            val intent = Intent(fragment.context, QiscusChatActivity::class.java)
            intent.putExtras(bundle)
            intent.putExtra("is_first_ask", true)

            fragment.startActivity(intent)
            fragment.dismiss()
        }
    }
}
