/*
 * Base screen for one chat room backed by the chat SDK. It reads the room from its arguments,
 * wires the composer and a reversed message list to the view model's comments adapter, and turns
 * the view model's LiveData events into adapter updates. Realtime room events are subscribed in
 * onResume, after the chat user is set up if needed, and dropped in onPause. Each incoming comment
 * then passes through onCommentReceived and onNewComment into the same adapter path. The nested
 * observer and click listener classes choose their action by an integer type, so the constructor
 * calls in setupViews and observeViewModel decide what each one does. setupViews stores the
 * binding that realtime comments and replies use, and setupRecyclerView stores the layout manager
 * that onNewComment reads, so both should run before the screen resumes.
 */
package app.chat.group

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi

import app.binding.BindingAdapters
import app.chat.attachment.AttachmentDialog
import app.chat.fragment.callback.EndSessionCallback
import app.chat.fragment.callback.LogErrorHandler
import app.chat.fragment.callback.UnreadCountHandler
import app.databinding.ChatBinding
import app.pin.Dialogs
import app.ui.callbacks.DialogActionListener
import app.ui.photo.list.EndlessScrollListener

import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusAudioRecorderView
import mu.sekolah.android.widget.ViewState

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import unnamed.FileSendTask

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.io.File

/**
 * T is the screen's own binding. The chat widgets come through the separate ChatBinding that is
 * passed to setupViews and the other helpers.
 */
abstract class BaseChatFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>(),
    QiscusPusherApi.RoomEventListener, AttachmentDialog.AttachmentListener {
    /** The open room, from the "qiscus_payload" argument, kept up to date from the view model. */
    @JvmField
    var chatRoom: QiscusChatRoom? = null
    /**
     * Stays null unless the arguments carry "is_from_notifications", so null means the caller gave
     * no value, not false.
     */
    @JvmField
    var isFromNotifications: Boolean? = null
    /** Member names joined for the toolbar subtitle. */
    var memberNamesText: String? = null
    /** The toolbar image the screen puts next to the room name. */
    var bottomListImage: View? = null
    var appBarLayout: AppBarLayout? = null
    /** The comment a reply being written quotes, or null. */
    var replyComment: QiscusComment? = null
    /**
     * The binding saved by setupViews. Realtime comments and the long-click reply preview use it,
     * and they are skipped while it is null.
     */
    private var chatBinding: ChatBinding? = null
    /**
     * Saved by setupRecyclerView so that onNewComment can tell whether the bottom of the list is
     * on screen.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Prevents subscribing the room and adding this listener twice when onResume runs again or a
     * login finishes after a resume; unsubscribeRealtime clears it.
     */
    private var subscribed = false

    override fun initViews() {
        super.initViews()
        // Without arguments nothing is read and chatRoom stays null.
        val args = arguments ?: return
        chatRoom = args.getParcelable("qiscus_payload")
        if (args.containsKey("is_from_notifications")) {
            isFromNotifications = args.getBoolean("is_from_notifications")
        }
        // Seeds the view model's room; the chatRoom observer registered later in observeViewModel
        // hands it back and refreshes memberNamesText.
        chatRoom?.let { viewModel.chatRoom.value = it }
    }

    fun updateRoomMembers() {
        // Each member shows as its username, or as its email when the username is null. Members
        // "u1" and one with only the email "e2" give "u1, e2". A null room or member list leaves
        // the text null.
        memberNamesText = chatRoom?.member?.joinToString(", ") { it.username ?: it.email }
    }

    /** Wires the composer: send, attach, voice note, reply preview, empty view and scroll button. */
    fun setupViews(binding: ChatBinding) {
        chatBinding = binding
        // ChatActionClickListener type codes: 2 sends the typed text, 3 opens the attachment menu,
        // 1 starts a voice note and 0 hides the empty-chat view.
        binding.buttonSend.setOnClickListener(ChatActionClickListener(2, this, binding))
        binding.buttonAddImage.setOnClickListener(ChatActionClickListener(3, this, binding))
        binding.ivAudioRecord.setOnClickListener(ChatActionClickListener(1, this, binding))
        binding.emptyChat.setOnClickListener(ChatActionClickListener(0, this, binding))
        binding.ivBottomList.setOnClickListener(ScrollToLatestClickListener(binding))
        binding.viewQiscusReplyPreview.cancelReply.setOnClickListener { hideReplyView(binding) }
        // Pull to refresh reloads the whole room, using room id 0 when no room is known.
        binding.srChat.setOnRefreshListener { viewModel.loadChatRoomWithMessages(chatRoom?.id ?: 0L) }
        // Starts with no reply target, which also clears any replyComment left from before.
        hideReplyView(binding)
    }

    /** Newest comment at the bottom; listener hears when the list reaches its ends. */
    fun setupRecyclerView(binding: ChatBinding, listener: EndlessScrollListener.Listener) {
        // The true flag reverses the layout, so adapter position 0 sits at the bottom;
        // scrollToPosition(0) elsewhere therefore means the bottom of the list.
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        layoutManager = manager
        binding.messageList.layoutManager = manager
        binding.messageList.adapter = viewModel.commentsAdapter
        binding.messageList.addOnScrollListener(EndlessScrollListener(manager, listener))
        viewModel.commentsAdapter?.listener = object : QiscusCommentsAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // If the adapter has no data list, the click is ignored.
                onCommentClick(viewModel.commentsAdapter?.data?.get(position) ?: return)
            }

            override fun onItemLongClick(view: View, position: Int) {
                onCommentLongClick(viewModel.commentsAdapter?.data?.get(position) ?: return)
            }
        }
        viewModel.commentsAdapter?.replyListener = object : QiscusCommentsAdapter.ReplyListener {
            override fun onReply(qiscusComment: QiscusComment) {
                // Tapping a quoted block jumps to the quoted comment; a reply whose replyTo is
                // null does nothing.
                scrollToComment(qiscusComment.replyTo ?: return)
            }
        }
    }

    /** A failed comment offers resend or delete; an attachment is downloaded and opened. */
    fun onCommentClick(comment: QiscusComment) {
        // State -1 is the value that failedComment and ResendCommentListener give a comment that
        // did not send.
        if (comment.state == -1) {
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(R.string.resend), getString(R.string.delete)), ResendCommentListener(this, comment))
                .show()
        } else if (comment.isAttachment) {
            // Only attachments react here, so a sent text comment ignores the tap.
            viewModel.downloadAttachment(comment)
        }
    }

    /** Reply to the comment, or delete it: a sent one from the server, an unsent one here. */
    fun onCommentLongClick(comment: QiscusComment) {
        // Only the user's own comments get the delete item, so a choice other than 0 can only come
        // from them.
        val canDelete = comment.isMyComment
        val items = if (canDelete) arrayOf(getString(R.string.reply), getString(R.string.delete)) else arrayOf(getString(R.string.reply))
        AlertDialog.Builder(requireContext()).setItems(items) { _, which ->
            if (which == 0) {
                // Sets the reply target that ChatActionClickListener type 2 reads when sending.
                replyComment = comment
                chatBinding?.let { showReplyView(it, comment) }
            } else {
                // An id above 0 means the server assigned the comment an id; any other comment
                // goes to the view model's local delete.
                val deleteListener = if (comment.id > 0) DeleteCommentsListener(this, listOf(comment)) else DeleteUnsentCommentListener(this, comment)
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.qiscus_delete_message_confirmation)
                    .setPositiveButton(R.string.delete, deleteListener)
                    .setNegativeButton(R.string.cancel, DismissDialogListener)
                    .create()
                // Passing false leaves the neutral button alone, so only the negative cancel
                // button takes the accent colour.
                dialog.setOnShowListener(DialogButtonColorizer(this, dialog, false))
                dialog.show()
            }
        }.show()
    }

    /** Scrolls to a quoted comment and highlights it for a moment. */
    fun scrollToComment(comment: QiscusComment) {
        val adapter = viewModel.commentsAdapter ?: return
        // Linear search by id over the adapter's items; a comment that is not loaded stops here
        // without scrolling.
        val position = (0 until adapter.itemCount).firstOrNull { adapter.data!![it].id == comment.id } ?: return
        val shown = adapter.data!![position]
        shown.isHighlighted = true
        // The whole list is redrawn so the highlight flag appears.
        adapter.notifyDataSetChanged()
        chatBinding?.messageList?.scrollToPosition(position)
        // After 2000 ms, ClearHighlightRunnable drops the flag on the same object and redraws.
        chatBinding?.messageList?.postDelayed(ClearHighlightRunnable(this, shown), 2000)
    }

    fun showReplyView(binding: ChatBinding, comment: QiscusComment) {
        binding.viewQiscusReplyPreview.originSender.text = comment.sender
        // An attachment previews by its file name, and a text comment by its message.
        binding.viewQiscusReplyPreview.originContent.text = if (comment.isAttachment) comment.attachmentName else comment.message
        binding.viewQiscusReplyPreview.root.visibility = View.VISIBLE
    }

    fun hideReplyView(binding: ChatBinding) {
        // Clearing replyComment here makes the next send a plain message.
        replyComment = null
        binding.viewQiscusReplyPreview.root.visibility = View.GONE
    }

    fun hideEmptyChat(binding: ChatBinding) {
        binding.emptyChat.visibility = View.GONE
    }

    /** Records a voice note in the composer's recorder bar; the note is sent when it stops. */
    fun startVoiceRecord(binding: ChatBinding) {
        // Without microphone permission, the request goes out with code 131 and no recording
        // starts on this tap.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 131)
            return
        }
        // The listener is replaced on each start, and the finished file is sent with an empty
        // caption.
        binding.recordPanel.recordListener = object : QiscusAudioRecorderView.RecordListener {
            override fun onStopRecord(file: java.io.File) {
                viewModel.sendFile(file, "")
            }

            // A cancelled note sends nothing.
            override fun onCancelRecord() {}
        }
        binding.recordPanel.startRecord()
    }

    /** Shows the room's comments and follows sends, failures, downloads and deletes. */
    fun observeViewModel(binding: ChatBinding) {
        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        val owner = viewLifecycleOwner
        viewModel.chatRoom.observe(owner) { room ->
            chatRoom = room
            updateRoomMembers()
        }
        viewModel.chatMessages.observe(owner) { comments ->
            binding.progressBar.visibility = View.GONE
            binding.srChat.isRefreshing = false
            // An empty load shows the empty-chat view, and any comment hides it.
            binding.emptyChat.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
            // Type 2 adds each loaded comment and also hides the progress bar and the refresh
            // spinner.
            val loaded = CommentObserver<QiscusComment>(2, this, binding)
            comments.forEach { loaded.onChanged(it) }
            // Once the list is filled, the newest sent comment is marked as read.
            markLastMessageAsRead()
        }
        // Pending comments use type 1, which also closes the reply preview; confirmed sends use
        // type 0.
        viewModel.pendingComment.observe(owner, CommentObserver(1, this, binding))
        viewModel.sentComment.observe(owner, CommentObserver(0, this, binding))
        // The failed comment is set to -1 before it is added, so tapping it offers resend or
        // delete.
        viewModel.failedComment.observe(owner) { comment ->
            comment.state = -1
            CommentObserver<QiscusComment>(0, this, binding).onChanged(comment)
        }
        // Type 1 re-adds an updated comment and redraws the list; type 0 opens a downloaded image
        // from the local store.
        viewModel.updatedComment.observe(owner, FileOpenObserver(1, this))
        viewModel.imageDownloaded.observe(owner, FileOpenObserver(0, this))
        viewModel.fileDownloaded.observe(owner) { openFile(it.first) }
        viewModel.commentDeleted.observe(owner) { viewModel.commentsAdapter?.remove(it) }
        viewModel.refreshing.observe(owner) { refreshing ->
            binding.srChat.isRefreshing = refreshing
            if (!refreshing) removeDeletedComments()
        }
        viewModel.loading.observe(owner) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorMessage.observe(owner) { BindingAdapters.showSnackbar(binding.root, it) }
        // Any endSession event closes the whole activity, not only this fragment.
        viewModel.endSession.observe(owner) { requireActivity().finish() }
        // Runs after the observers are registered, so the events from sending the first question
        // reach the list.
        sendFirstQuestion(binding)
    }

    // A question asked from the subject sheet opens its room with the question's text and
    // attachment; they are sent once, then taken out of the arguments.
    private fun sendFirstQuestion(binding: ChatBinding) {
        val args = arguments ?: return
        // With an image, the text is not sent here: FileSendTask type 1 runs from a post to the
        // view, and only then is the message removed.
        if (args.containsKey("qiscus_image")) {
            binding.root.post {
                FileSendTask(1, this).run()
                args.remove("qiscus_message")
            }
        } else {
            // Without an image, any text is sent at once; removing it keeps a later call from
            // sending it again.
            args.getString("qiscus_message")?.let { viewModel.sendTextMessage(it) }
            args.remove("qiscus_message")
            if (args.containsKey("qiscus_file")) {
                // A file is sent after the text, through a task posted to the view.
                binding.root.post(FileSendTask(0, this))
            }
        }
    }

    // Comments deleted on the server are gone from the local store too.
    private fun removeDeletedComments() {
        val adapter = viewModel.commentsAdapter ?: return
        // Walks from the last index down, so removing an item does not shift the ones still to be
        // checked.
        for (i in adapter.itemCount - 1 downTo 0) {
            val comment = adapter.data!![i]
            // Only comments with a server id are checked; unsent local comments stay even when the
            // store lacks them.
            if (comment.id > 0 && QiscusCore.getDataStore().getComment(comment.uniqueId) == null) {
                adapter.remove(comment)
            }
        }
    }

    /** A comment arrived in the open room: listed, and the new-message marker shown if scrolled away. */
    fun onNewComment(comment: QiscusComment?, binding: ChatBinding) {
        // Null comments and comments of other rooms are ignored, and with no open room every
        // comment is ignored.
        if (comment == null || comment.roomId != chatRoom?.id) return
        CommentObserver<QiscusComment>(0, this, binding).onChanged(comment)
        // Position 0 is the bottom. A user already there, or a screen with no layout manager yet,
        // follows the new comment; if the first visible position is 5, the markers appear instead.
        if ((layoutManager?.findFirstVisibleItemPosition() ?: 0) <= 0) {
            binding.messageList.scrollToPosition(0)
        } else {
            binding.tvNewMessage.visibility = View.VISIBLE
            binding.ivBottomList.visibility = View.VISIBLE
        }
    }

    override fun onCommentReceived(comment: QiscusComment?) {
        // Realtime comments take the same path as onNewMessageReceived, which subclasses may
        // override.
        onNewMessageReceived(comment)
    }

    open fun onNewMessageReceived(comment: QiscusComment?) {
        // Skipped until setupViews has stored the binding, but the read mark is still sent.
        chatBinding?.let { onNewComment(comment, it) }
        markLastMessageAsRead()
    }

    /**
     * Empty here; a subclass can override it.
     */
    open fun onUserTyping(user: String?, typing: Boolean) {}

    open fun onUserOnlineStatus(qiscusId: String?, isOnline: Boolean, lastSeen: java.util.Date?) {}

    fun showTypingStatus(view: TextView, user: String?, typing: Boolean) {
        // When typing stops, the subtitle returns to the member names, which are null before a
        // room is known.
        view.text = if (typing) getString(R.string.qiscus_user_typing, user) else memberNamesText
    }

    fun hideNewMessageIndicators(binding: ChatBinding) {
        binding.tvNewMessage.visibility = View.GONE
        binding.ivBottomList.visibility = View.GONE
    }

    fun showBottomListButton(binding: ChatBinding) {
        binding.ivBottomList.visibility = View.VISIBLE
    }

    /** Loads the comments older than the oldest one listed. */
    fun loadPreviousMessages(binding: ChatBinding) {
        val adapter = viewModel.commentsAdapter ?: return
        val room = chatRoom ?: return
        // Starts at Long.MAX_VALUE and keeps the smallest positive id. Ids 120, 95 and 0 give 95,
        // because the 0 of an unsent comment is skipped.
        var oldestId = Long.MAX_VALUE
        for (i in 0 until adapter.itemCount) {
            val id = adapter.data!![i].id
            if (id in 1 until oldestId) oldestId = id
        }
        // With no sent comment listed there is no anchor, so nothing is loaded.
        if (oldestId == Long.MAX_VALUE) return
        binding.srChat.isRefreshing = true
        // Type 2 adds each older comment and clears the progress bar and spinner.
        val loaded = CommentObserver<QiscusComment>(2, this, binding)
        // Requests 20 comments preceding oldestId on the io scheduler and delivers them on the
        // main thread.
        QiscusApi.getInstance().getPreviousMessagesById(room.id, 20, oldestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ comments ->
                binding.srChat.isRefreshing = false
                comments.forEach { loaded.onChanged(it) }
            }, { throwable ->
                binding.srChat.isRefreshing = false
                // An error only stops the spinner and is logged; the list stays as it was.
                LogErrorHandler.call(throwable)
            })
    }

    /** Marks the newest sent comment of the room as read. */
    fun markLastMessageAsRead() {
        val adapter = viewModel.commentsAdapter ?: return
        val room = chatRoom ?: return
        // Scans from position 0 and stops at the first comment with a server id, so unsent
        // comments at the bottom are skipped.
        for (i in 0 until adapter.itemCount) {
            val comment = adapter.data!![i]
            if (comment.id > 0) {
                QiscusPusherApi.getInstance().markAsRead(room.id, comment.id)
                return
            }
        }
    }

    fun fetchUnreadCount() {
        // Nothing is fetched before a chat user is set up.
        if (!QiscusCore.hasSetupUser()) return
        // The total goes to UnreadCountHandler with the view model, and failures are only logged.
        QiscusApi.getInstance().getTotalUnreadCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnreadCountHandler(viewModel), LogErrorHandler)
    }

    /** The chat screen is open: comments of its room come here and the room counts as read. */
    fun markChatOpenedFrom() {
        if (!subscribed) {
            QiscusPusherApi.getInstance().subscribeChatRoom(chatRoom)
            QiscusPusherApi.getInstance().addRoomEventListener(this)
            subscribed = true
        }
        // The read mark is sent on every call, even when the room is already subscribed.
        markLastMessageAsRead()
    }

    fun unsubscribeRealtime() {
        QiscusPusherApi.getInstance().removeRoomEventListener(this)
        QiscusPusherApi.getInstance().unsubsribeChatRoom(chatRoom)
        // Resetting the flag lets the next onResume subscribe again.
        subscribed = false
    }

    override fun onResume() {
        super.onResume()
        // A chat user is needed for the room's realtime events; without one it is set up first.
        if (QiscusCore.hasSetupUser()) {
            markChatOpenedFrom()
        } else {
            // LoginCallback calls markChatOpenedFrom once the user is set; on failure it reports
            // the error and finishes the activity.
            syncQiscusUser(sharedPreferences, LoginCallback(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Realtime events stop each time the screen pauses, and onResume restores them.
        unsubscribeRealtime()
    }

    /** Ends the tutoring session of this room after the user confirms. */
    fun showEndSessionDialog() {
        Dialogs.showImageDialog(
            requireContext(),
            getString(R.string.qiscus_end_session_title),
            getString(R.string.qiscus_end_session_desc),
            getString(R.string.ok),
            getString(R.string.cancel),
            object : DialogActionListener {
                override fun onDialogShown(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Both callbacks dismiss the dialog, but only this one ends the session. The JSON
                // body holds room_id, which is 0 when no room is known.
                override fun onDialogDismissed(dialog: Dialog) {
                    dialog.dismiss()
                    val body = JSONObject().put("room_id", chatRoom?.id ?: 0L).toString()
                    // The stored userToken is sent as it is, or an empty string when none is
                    // saved.
                    val token = sharedPreferences.getString("userToken", "") ?: ""
                    // This request uses RxJava 2 schedulers, unlike the RxJava 1 chat calls in
                    // this class; EndSessionCallback receives the view model, its disposables and
                    // its state LiveData.
                    repository.api.endSessionChat(token, RequestBody.create(MediaType.parse("application/json"), body))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(EndSessionCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.DEFAULT))
                }
            }).show()
    }

    fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /** The navigation controller of the host, or null when the screen is not inside a navigation graph. */
    fun findNavControllerSafe(): NavController? =
        try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }

    /** Navigates only when the current destination has the action, so a double tap does not crash. */
    fun NavController.navigateSafe(directions: NavDirections) {
        if (currentDestination?.getAction(directions.actionId) != null) {
            navigate(directions)
        }
    }

    /**
     * Attachment menu results are sent with an empty caption unless a caption was given.
     */
    override fun onPhotoSelected(photoFile: java.io.File) {
        viewModel.sendFile(photoFile, "")
    }

    override fun onFileSelected(file: java.io.File) {
        viewModel.sendFile(file, "")
    }

    override fun onPhotoCaptioned(file: java.io.File, caption: String?) {
        viewModel.sendFile(file, caption ?: "")
    }

    // type selects which comment event this observer handles
    class CommentObserver<T>(
        val type: Int,
        private val chatFragment: Any,
        private val binding: ChatBinding
    ) : Observer<T> {

        /**
         * Every type stores the comment in the local data store before adding it, so
         * removeDeletedComments finds sent comments there and keeps them.
         */
        override fun onChanged(value: T) {
            when(type) {
                // Type 0 adds a single comment and hides the empty view.
                0 -> {
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    QiscusCore.getDataStore().addOrUpdate(value as QiscusComment)
                    chatFragment.viewModel.commentsAdapter?.add(value as QiscusComment)
                    chatFragment.hideEmptyChat(binding)
                }
                // Type 1 is for a comment being sent, so it also closes the reply preview.
                1 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    QiscusCore.getDataStore().addOrUpdate(value)
                    chatFragment.viewModel.commentsAdapter?.add(value)
                    chatFragment.hideEmptyChat(binding)
                    chatFragment.hideReplyView(binding)
                }
                // Type 2 is for loaded batches: it clears the progress bar and the refresh spinner
                // and leaves the empty view alone.
                2 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    binding.progressBar.visibility = View.GONE
                    QiscusCore.getDataStore().addOrUpdate(value)
                    chatFragment.viewModel.commentsAdapter?.add(value)
                    binding.srChat.isRefreshing = false
                }
                else -> throw NullPointerException()
            }
        }
    }

    // type 0 opens the comment's local file, type 1 adds the comment to the adapter
    class FileOpenObserver<T>(
        val type: Int,
        private val chatFragment: Any
    ) : Observer<T> {

        override fun onChanged(value: T) {
            when(type) {
                0 -> {
                    // A null comment throws; otherwise the file is looked up by comment id in the
                    // local store.
                    val commentId: Long = (value as QiscusComment?)?.id ?: throw NullPointerException()
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    val file: File? = QiscusCore.getDataStore().getLocalPath(commentId)
                    // A local file is previewed in a dialog; without one, an error message is
                    // shown instead.
                    if (file != null) {
                        Dialogs.showFilePreview(
                            chatFragment.mViewDataBinding.root.context,
                            file
                        ).show()
                    } else {
                        BindingAdapters.showMessage(
                            chatFragment.mViewDataBinding.root,
                            chatFragment.getString(R.string.qiscus_chat_error_failed_open_file)
                        )
                    }
                }
                1 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    // The whole list is redrawn after addComment so the changed row shows.
                    chatFragment.viewModel.commentsAdapter?.addComment(value)
                    chatFragment.viewModel.commentsAdapter?.notifyDataSetChanged()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Click handler whose action is chosen by type, with one instance per button built in
     * setupViews.
     */
    class ChatActionClickListener(
        val type: Int,
        private val chatFragment: Any,
        private val binding: ChatBinding
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when(type) {
                0 -> (chatFragment as BaseChatFragment<*>).hideEmptyChat(binding)
                1 -> (chatFragment as BaseChatFragment<*>).startVoiceRecord(binding)
                2 -> {
                    val binding = binding
                    val chatFragment = chatFragment
                    // An empty field does nothing, but a field holding only spaces is not empty
                    // and is sent.
                    if (!TextUtils.isEmpty(binding.fieldMessage.text)) {
                        val chatFragment = chatFragment as BaseChatFragment<*>
                        // With a reply target, the text is sent as a reply built for the room the
                        // view model holds; if that room is missing, the call throws.
                        if (chatFragment.replyComment != null) {
                            chatFragment.viewModel.sendMessage2(
                                QiscusComment.generateReplyMessage(
                                    chatFragment.viewModel.chatRoom.value?.id ?: throw NullPointerException(),
                                    binding.fieldMessage.text.toString(),
                                    chatFragment.replyComment ?: throw NullPointerException()
                                )
                            )
                            // Clears the reply target so the next message is plain.
                            chatFragment.hideReplyView(binding)
                        } else {
                            chatFragment.viewModel.sendTextMessage(binding.fieldMessage.text.toString())
                        }
                        // The field is reset from a string resource after either kind of send.
                        binding.fieldMessage.setText(chatFragment.getString(R.string.empty_string))
                    }
                }
                3 -> {
                    // The keyboard is hidden before the attachment menu opens over the attach
                    // button.
                    val context: Activity = (chatFragment as BaseChatFragment<*>).activity ?: throw NullPointerException()
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(context.window.decorView.windowToken, 2)
                    val attachmentDialog = AttachmentDialog()
                    attachmentDialog.anchorView = binding.attachButton
                    attachmentDialog.gravity = 80
                    // The fragment receives the photo, file and caption results through its
                    // AttachmentListener methods.
                    attachmentDialog.onMenuResultSelect = chatFragment as BaseChatFragment<*>
                    attachmentDialog.showAsDialogFragment(chatFragment)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class ScrollToLatestClickListener(private val binding: ChatBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            // Jumps to position 0, the bottom, and hides the button while tvNewMessage keeps its
            // visibility.
            binding.messageList.scrollToPosition(0)
            binding.ivBottomList.visibility = View.GONE
        }

    }
}
