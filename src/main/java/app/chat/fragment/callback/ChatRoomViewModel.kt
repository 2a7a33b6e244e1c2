/*
 * Backs a chat screen: it loads rooms, messages and participants from the chat API, writes them
 * into the local data store, and publishes results through LiveData fields and one-shot
 * SingleLiveEvent fields that the screen observes. Sending text or a file first emits the comment
 * as pending, then emits it as sent or failed when the request finishes. Each running send is kept
 * in downloadSubscriptions, keyed by the comment, so deleteComment can cancel it. An attachment is
 * downloaded once and its local path stored, and later taps reuse that path. Network calls run on
 * the io scheduler and deliver on the main thread, and the send methods read chatRoom with !!, so
 * a room must be loaded before sending.
 */
package app.chat.fragment.callback

import android.content.SharedPreferences
import android.util.Log
import android.webkit.MimeTypeMap
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.SingleLiveEvent
import app.chat.room.observer.ChatRoomListAdapter
import g.a.a.a.b.a.chathistory.ChatHistoryAdapter
import app.ui.photo.list.ParticipantAdapter
import app.chat.fragment.preference.ChatPreferences
import app.data.repository.ApiRepository
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusResendCommentHelper
import com.qiscus.sdk.chat.core.util.QiscusAndroidUtil
import com.qiscus.sdk.chat.core.util.QiscusFileUtil
import com.qiscus.sdk.chat.core.util.QiscusTextUtil
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ChatHistoryModel
import mu.sekolah.android.data.model.EndSessionChatModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.ui.main.chat.RoomType
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Takes the preferences and the API repository; chatPreferences is built from the same preferences
 * when the view model is created.
 */
class ChatRoomViewModel(val sharedPreferences: SharedPreferences, val repository: ApiRepository) : BaseViewModel() {
    var chatDataSource: ChatHistoryAdapter? = null
    /** The chat rooms of the Diskusi tab. */
    val localStore = ChatRoomListAdapter()

    /**
     * The open room, set by loadChatRoomWithMessages; sendTextMessage, sendFile and sendMessage2
     * read its id with !!, so it must hold a room before any send.
     */
    var chatRoom = MutableLiveData<QiscusChatRoom>()
    var roomUpdate = MutableLiveData<QiscusChatRoom>()
    var chatMessages = MutableLiveData<List<QiscusComment>>()
    var participants = MutableLiveData<List<QiscusRoomMember>>()
    /**
     * Send lifecycle: pendingComment receives each outgoing comment before the request, then
     * sentComment receives the server copy or failedComment receives the original, but only while
     * the comment's room is still the open room.
     */
    var pendingComment = MutableLiveData<QiscusComment>()
    var sentComment = MutableLiveData<QiscusComment>()
    var failedComment = MutableLiveData<QiscusComment>()
    /**
     * Refreshed after every finished download so rows can drop their progress display.
     */
    var commentsAdapter: QiscusCommentsAdapter? = null
    var updatedComment = MutableLiveData<QiscusComment>()
    /**
     * One-shot events; fileDownloaded pairs the local file with a MIME type that can be null when
     * none is found.
     */
    var imageDownloaded = SingleLiveEvent<QiscusComment>()
    var fileDownloaded = SingleLiveEvent<Pair<File, String?>>()
    var loading = SingleLiveEvent<Boolean>()
    var commentDeleted = MutableLiveData<QiscusComment>()
    var errorMessage = SingleLiveEvent<String>()
    var refreshing = SingleLiveEvent<Boolean>()
    var comments: List<QiscusComment> = ArrayList()
    var fileHelper: ParticipantAdapter? = null
    var updatedRoom = MutableLiveData<QiscusChatRoom>()
    var chatRooms = SingleLiveEvent<List<QiscusChatRoom>>()
    var chatHistory = MutableLiveData<List<ChatHistoryModel.ChatHistory>>()
    var error = MutableLiveData<Throwable>()
    var endSession = MutableLiveData<EndSessionChatModel>()
    var submitResult = MutableLiveData<SubmitQuestionResult>()
    /**
     * Holds send subscriptions keyed by the outgoing comment: sendFile and sendMessage2 put
     * entries, markAsFailed and deleteComment remove them. Lookups use QiscusComment's equals and
     * hashCode.
     */
    val downloadSubscriptions = HashMap<QiscusComment, Subscription>()
    var chatPreferences = ChatPreferences(sharedPreferences)

    // Forgets the running send and stores the comment with state 2, unless the stored copy has a higher state.
    fun markAsFailed(qiscusComment: QiscusComment) {
        downloadSubscriptions.remove(qiscusComment)
        qiscusComment.state = 2
        val localComment = QiscusCore.getDataStore().getComment(qiscusComment.uniqueId)
        // Example: a stored copy at state 3 keeps the comment at 3 instead of lowering it to 2.
        if (localComment != null && localComment.state > qiscusComment.state) {
            qiscusComment.state = localComment.state
        }

        // The comment is written to the store whether or not its state was raised.
        QiscusCore.getDataStore().addOrUpdate(qiscusComment)
    }

    fun deleteComment(qiscusComment: QiscusComment) {
        // Cancels this view model's own send for the comment if it is still running, then drops
        // the map entry.
        if (downloadSubscriptions.containsKey(qiscusComment)) {
            val subscription = downloadSubscriptions[qiscusComment]!!
            if (!subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
            downloadSubscriptions.remove(qiscusComment)
        }

        // Also cancels any resend task the SDK's resend helper holds under the comment's unique
        // id, and removes that id from both the pending and processing maps.
        val subs = QiscusResendCommentHelper.pendingTask[qiscusComment.uniqueId]
        if (subs != null && !subs.isUnsubscribed) {
            subs.unsubscribe()
        }
        QiscusResendCommentHelper.pendingTask.remove(qiscusComment.uniqueId)
        QiscusResendCommentHelper.processingComment.remove(qiscusComment.uniqueId)
        // The row is deleted on a background thread while commentDeleted is set at once, so
        // observers can react before the row is gone.
        QiscusAndroidUtil.runOnBackgroundThread(DeleteCommentTask(qiscusComment))
        commentDeleted.value = qiscusComment
    }

    fun downloadAttachment(qiscusComment: QiscusComment) {
        // Prevents a second download of the same comment; the flag is set before the request and
        // cleared by DownloadCompleteAction or by the error handler.
        if (qiscusComment.isDownloading) {
            return
        }
        // A stored path skips the network and opens the local file; a null path starts a download.
        val localFile = QiscusCore.getDataStore().getLocalPath(qiscusComment.id)
        if (localFile == null) {
            qiscusComment.isDownloading = true
            // doOnNext runs DownloadCompleteAction on the io thread before the file reaches the
            // main thread, so the local path is already stored when the subscriber reacts.
            QiscusApi.getInstance().downloadFile(qiscusComment.attachmentUri.toString(),
                    qiscusComment.attachmentName, DownloadProgressListener(qiscusComment))
                    .subscribeOn(Schedulers.io())
                    .doOnNext(DownloadCompleteAction(qiscusComment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 { file: File ->
                        commentsAdapter?.notifyDataSetChanged()
                        // Audio plays, images go to imageDownloaded, files and videos go to
                        // fileDownloaded with a MIME type from the extension; any other type gets
                        // only the adapter refresh.
                        if (qiscusComment.type == QiscusComment.Type.AUDIO) {
                            qiscusComment.playAudio()
                        } else if (qiscusComment.type == QiscusComment.Type.IMAGE) {
                            imageDownloaded.value = qiscusComment
                        } else if (qiscusComment.type == QiscusComment.Type.FILE || qiscusComment.type == QiscusComment.Type.VIDEO) {
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(qiscusComment.extension)
                            fileDownloaded.value = Pair(file, mimeType)

                        }
                    }, Action1 { throwable: Throwable? ->
                        Log.d("ssss", throwable?.message.toString())
                        throwable?.printStackTrace()
                        // Clearing the flag lets the same comment be downloaded again later.
                        qiscusComment.isDownloading = false
                        errorMessage.value = QiscusTextUtil.getString(R.string.qiscus_failed_download_file)
                    })
        } else {
            // Same dispatch as after a download, except every type that is neither audio nor image
            // goes to fileDownloaded.
            if (qiscusComment.type == QiscusComment.Type.AUDIO) {
                qiscusComment.playAudio()
            } else if (qiscusComment.type == QiscusComment.Type.IMAGE) {
                imageDownloaded.value = qiscusComment
            } else {
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(qiscusComment.extension)
                var is1: FileInputStream? = null
                if (mimeType == null) {
                    // No MIME type for the extension: use bytes 1 to 4 of the file, up to a line break
                    var finalMimeType: String? = null
                    try {
                        is1 = FileInputStream(localFile)
                        // Example: a file starting with the bytes of "ABC\nD" skips index 0,
                        // appends B and C, stops at the line break, and gives "bc".
                        val buffer = ByteArray(5)
                        is1.read(buffer, 0, buffer.size)
                        val bob = StringBuilder(buffer.size)
                        for (index in 1 until buffer.size) {
                            if (buffer[index].toInt() == '\r'.toInt() || buffer[index].toInt() == '\n'.toInt()) {
                                break
                            }
                            bob.append(buffer[index].toInt().toChar())
                        }
                        finalMimeType = bob.toString().toLowerCase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (is1 != null) {
                            try {
                                // Closing in finally releases the stream whether the read
                                // succeeded or threw.
                                is1.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    fileDownloaded.value = Pair(localFile, finalMimeType)

                } else {
                    fileDownloaded.value = Pair(localFile, mimeType)

                }
            }
        }

    }

    fun loadChatRoomWithMessages(roomId: Long) {
        // Publishes the room and its messages, and stores the room and each message in the local
        // store; any error becomes the default error text in errorMessage.
        QiscusApi.getInstance().getChatRoomWithMessages(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                chatRoom.value = response.first
                QiscusCore.getDataStore().addOrUpdate(response.first)
                chatMessages.value = response.second!!
                for (qiscusComment in response.second!!) {
                    QiscusCore.getDataStore().addOrUpdate(qiscusComment)
                }
            }, ChatRoomErrorAction())
    }

    fun loadChatRooms(page: Int, limit: Int) {
        // Page 1 is a fresh load: it shows the spinner and clears the local data store before
        // refilling it, so later pages add to what page 1 stored.
        if (page == 1)
            loading.value = true
        if (page == 1)
            QiscusCore.getDataStore().clear()

        // The page's list is flattened into single rooms, each saved to the store, then filtered
        // by HasLastCommentFunc and gathered back into one list for chatRooms. Saving happens
        // before the filter, so filtered-out rooms are still stored.
        QiscusApi.getInstance()
            .getAllChatRooms(true, false, false, page, limit)
            .flatMap(RoomListToObservableFunc())
            .doOnNext(SaveRoomAction())
            .filter(HasLastCommentFunc())
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                chatRooms.value = it
                // loading is cleared on every page, though only page 1 sets it.
                loading.value = false
            }, {
                error.value = it
                loading.value = false
            })

    }

    private class RoomListToObservableFunc : Func1<List<QiscusChatRoom>, Observable<QiscusChatRoom>> {
        override fun call(qiscusChatRooms: List<QiscusChatRoom>): Observable<QiscusChatRoom> {
            return Observable.from(qiscusChatRooms)
        }
    }

    private class SaveRoomAction : Action1<QiscusChatRoom> {
        override fun call(qiscusChatRoom: QiscusChatRoom) {
            QiscusCore.getDataStore().addOrUpdate(qiscusChatRoom)
        }
    }

    /**
     * Keeps rooms with no last comment or with a last comment whose id is non-zero; only rooms
     * whose last comment has id 0 are dropped from the published list.
     */
    private class HasLastCommentFunc : Func1<QiscusChatRoom, Boolean> {
        override fun call(qiscusChatRoom: QiscusChatRoom): Boolean {
            return qiscusChatRoom.lastComment == null || qiscusChatRoom.lastComment.id != 0.toLong()
        }
    }

    /**
     * Turns any participant-removal error into the default error text for errorMessage.
     */
    private inner class RemoveParticipantsErrorAction : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            errorMessage.value = QiscusTextUtil.getString(R.string.default_error_message)
        }
    }

    private inner class ChatRoomErrorAction internal constructor() : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            errorMessage.value = QiscusTextUtil.getString(R.string.default_error_message)
        }
    }

    /**
     * Holds the comment to delete; deleteComment runs it on a background thread.
     */
    private class DeleteCommentTask internal constructor(qiscusComment: QiscusComment) : Runnable {
        var comment: QiscusComment

        init {
            this.comment = qiscusComment
        }

        override fun run() {
            val dataStore = QiscusCore.getDataStore()
            // Rows are matched by unique id, which is set on comments before the server assigns an
            // id.
            val selectionArgs = arrayOf(comment.uniqueId)
            // The delete runs inside a non-exclusive transaction. If delete throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls the delete back.
            // dataStore.deleteLocalPath(comment.id) runs either way.
            dataStore.sqLiteDatabase.beginTransactionNonExclusive()
            try {
                dataStore.sqLiteDatabase.delete("comments", "unique_id =? ", selectionArgs)
                dataStore.sqLiteDatabase.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                dataStore.sqLiteDatabase.endTransaction()
            }
            dataStore.deleteLocalPath(comment.id)
        }
    }

    /**
     * Writes each upload progress value onto the comment, narrowed from Long to Int.
     */
    private inner class SendFileProgressListener(private val qiscusComment: QiscusComment) : QiscusApi.ProgressListener {
        override fun onProgress(l: Long) {
            qiscusComment.progress = l.toInt()
        }
    }

    /**
     * Writes each download progress value onto the comment, narrowed from Long to Int.
     */
    private inner class DownloadProgressListener(private val qiscusComment: QiscusComment) : QiscusApi.ProgressListener {
        override fun onProgress(l: Long) {
            qiscusComment.progress = l.toInt()
        }
    }

    /**
     * Runs on the io thread for each downloaded file: passes it to QiscusFileUtil.notifySystem,
     * clears the downloading flag, and records the absolute path under the room and comment id,
     * which is what getLocalPath returns in downloadAttachment later.
     */
    private inner class DownloadCompleteAction(private val qiscusComment: QiscusComment) : Action1<File> {
        override fun call(file: File) {
            QiscusFileUtil.notifySystem(file)
            qiscusComment.isDownloading = false
            QiscusCore.getDataStore().addOrUpdateLocalPath(qiscusComment.roomId, qiscusComment.id, file.absolutePath)

        }
    }

    /**
     * A non-null listener selects the overload that also passes it to the API; results go to
     * participants, and errors are only printed.
     */
    fun loadParticipants(uniqueId: String, page: Int, limit: Int, sort: String?, listener: QiscusApi.MetaRoomParticipantsListener?) {
        val observable: Observable<List<QiscusRoomMember>> = if (listener == null) {
            QiscusApi.getInstance().getParticipants(uniqueId, page, limit, sort)
        } else {
            QiscusApi.getInstance().getParticipants(uniqueId, page, limit, sort, listener)
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    participants.value = it
                }, PrintErrorAction())
    }

    private class PrintErrorAction : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * No options, or options without a "type" key, give SUBJECT. Otherwise the value is
     * upper-cased and looked up with RoomType.valueOf, e.g. "subject" becomes SUBJECT; a name that
     * matches no constant makes valueOf throw IllegalArgumentException.
     */
    fun parseRoomType(roomOptions: JSONObject?): RoomType? {
        var roomType: RoomType? = RoomType.SUBJECT
        if (roomOptions == null) {
            return roomType
        }
        if (roomOptions.has("type")) {
            val type = roomOptions["type"].toString()
            val upperType = type.toUpperCase()
            for (rt in RoomType.values()) {
                if (rt == RoomType.valueOf(upperType)) {
                    roomType = rt
                    break
                } else {
                    roomType = null
                }
            }
            if (roomType == null) {
                throw NullPointerException()
            }
        }

        return roomType
    }

    fun removeParticipants2(roomId: Long, emails: List<String>) {
        // Removes members by email; the returned room is stored and published through updatedRoom,
        // and errors become the default error text.
        QiscusApi.getInstance().removeParticipants(roomId, emails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 { room: QiscusChatRoom ->
                QiscusCore.getDataStore().addOrUpdate(room)
                updatedRoom.value = room
            }, RemoveParticipantsErrorAction())
    }


    /**
     * Asks the question of the subject. The answer tells the room to open; the question text
     * itself is sent into that room once it is open.
     */
    fun submitQuestion(subjectId: String?, question: String) {
        // subjectId.toString() turns a null id into the text "null". The result goes through
        // SubmitAnswerCallback, which gets this view model, its disposables and stateLiveData,
        // tagged SUBMIT_ID_QUESTION.
        repository.submitQuestion(subjectId.toString())
            .subscribe(SubmitAnswerCallback(this, disposables, stateLiveData, ViewState.Response.SUBMIT_ID_QUESTION))
    }

    /** Sends a text message to the open room, e.g. a mention of a member. */
    fun sendMessage(message: String) = sendTextMessage(message)

    /** Takes the member out of the open room; updatedRoom then carries the room without them. */
    fun removeMemberFromRoom(member: QiscusRoomMember?) {
        // With no open room the room id falls back to 0.
        removeParticipants2(chatRoom.value?.id ?: 0L, listOf(member?.email.toString()))
    }

    fun sendTextMessage(messageSend: String) {
        // Builds a text comment for the open room; a null chatRoom makes the !! throw.
        val message = QiscusComment.generateMessage(chatRoom.value!!.id, messageSend)
        sendMessage2(message)

    }

    fun sendFile(file: File, caption: String?) {
        var finalFile: File
        // Non-GIF images are compressed; GIFs and other files are copied with saveFile. A
        // compression failure sets messages to the corrupted-file text and sends nothing.
        if (QiscusFileUtil.isImage(file.path)) {
            if (!file.name.endsWith(".gif")) {
                try {
                    finalFile = BindingAdapters.compressImage(file)
                } catch (ex: Exception) {
                    messages.value = QiscusTextUtil.getString(R.string.qiscus_corrupted_file)
                    return
                }

            } else {
                finalFile = QiscusFileUtil.saveFile(file)
            }
        } else {
            finalFile = QiscusFileUtil.saveFile(file)
        }
        // The existence check is made on the source file, after finalFile has been produced.
        if (!file.exists()) {
            return
        }
        val qiscusComment = QiscusComment.generateFileAttachmentMessage(chatRoom.value!!.id, finalFile.path, caption, file.name)
        // Here isDownloading marks the upload in progress; it is cleared when the server copy
        // arrives.
        qiscusComment.isDownloading = true
        pendingComment.value = qiscusComment

        val subscription = QiscusApi.getInstance().sendFileMessage(qiscusComment, finalFile, SendFileProgressListener(qiscusComment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ qiscusComment1 ->
                    if (qiscusComment1 != null && qiscusComment1.roomId == chatRoom.value!!.id) {
                        qiscusComment.isDownloading = false

                        sentComment.value = qiscusComment1
                        // Removes the map entry and stores the server copy, keeping its state if
                        // the store already holds a higher one.
                        markAsFailed(qiscusComment1)
                        // Records the uploaded file as the server comment's local path, so
                        // downloadAttachment later opens it without a download.
                        QiscusCore.getDataStore().addOrUpdateLocalPath(qiscusComment1.roomId, qiscusComment1.id, finalFile.absolutePath)

                    }
                }, {
                    if (qiscusComment.roomId == chatRoom.value!!.id) {
                        failedComment.value = qiscusComment
                    }
                })
        // Stored so deleteComment can cancel the upload.
        downloadSubscriptions.put(qiscusComment, subscription)

    }

    /**
     * Same pending, sent and failed flow as sendFile, without upload progress or a stored local
     * path.
     */
    fun sendMessage2(qiscusComment: QiscusComment) {
        pendingComment.value = qiscusComment
        val subscription = QiscusApi.getInstance()
                .sendMessage(qiscusComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ qiscusComment1 ->
                    if (qiscusComment1 != null && qiscusComment1.roomId == chatRoom.value!!.id) {
                        sentComment.value = qiscusComment1
                        markAsFailed(qiscusComment1)
                    }
                }, {
                    if (qiscusComment.roomId == chatRoom.value!!.id) {
                        failedComment.value = qiscusComment
                    }
                })

        downloadSubscriptions.put(qiscusComment, subscription)

    }

}
