package app.chat.fragment.callback

import android.content.SharedPreferences
import android.util.Log
import android.webkit.MimeTypeMap
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.SingleLiveEvent
import app.chat.room.observer.ChatRoomListAdapter
import app.ui.photo.list.ParticipantAdapter
import app.chat.fragment.preference.ChatPreferences
import app.data.repository.ApiRepository
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import h0.k.b.a.a.j
import h0.k.b.a.a.l.a.b
import h0.k.b.a.a.l.c.p5
import h0.k.b.a.a.p.d
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ChatHistoryModel
import mu.sekolah.android.data.model.EndSessionChatModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.ui.main.chat.RoomType
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ChatRoomViewModel(val sharedPreferences: SharedPreferences, val repository: ApiRepository) : BaseViewModel() {
    var chatDataSource: ChatRoomListAdapter? = null

    var chatRoom = u0.q.q<QiscusChatRoom>()
    var roomUpdate = u0.q.q<QiscusChatRoom>()
    var chatMessages = u0.q.q<List<QiscusComment>>()
    var participants = u0.q.q<List<QiscusRoomMember>>()
    var pendingComment = u0.q.q<QiscusComment>()
    var sentComment = u0.q.q<QiscusComment>()
    var failedComment = u0.q.q<QiscusComment>()
    var commentsAdapter: QiscusCommentsAdapter? = null
    var updatedComment = u0.q.q<QiscusComment>()
    var imageDownloaded = SingleLiveEvent<QiscusComment>()
    var fileDownloaded = SingleLiveEvent<Pair<File, String?>>()
    var loading = SingleLiveEvent<Boolean>()
    var commentDeleted = u0.q.q<QiscusComment>()
    var errorMessage = SingleLiveEvent<String>()
    var refreshing = SingleLiveEvent<Boolean>()
    var comments: List<QiscusComment> = ArrayList()
    var fileHelper: ParticipantAdapter? = null
    var updatedRoom = u0.q.q<QiscusChatRoom>()
    var chatRooms = SingleLiveEvent<List<QiscusChatRoom>>()
    var chatHistory = u0.q.q<List<ChatHistoryModel.ChatHistory>>()
    var error = u0.q.q<Throwable>()
    var endSession = u0.q.q<EndSessionChatModel>()
    var submitResult = u0.q.q<SubmitQuestionResult>()
    private val downloadSubscriptions = HashMap<QiscusComment, g1.l>()
    var chatPreferences = ChatPreferences(sharedPreferences)

    // Forgets the running send and stores the comment with state 2, unless the stored copy has a higher state.
    fun markAsFailed(qiscusComment: QiscusComment) {
        // Once removed here, deleteComment no longer cancels anything for this comment.
        downloadSubscriptions.remove(qiscusComment)
        qiscusComment.state = 2
        val localComment = (j.h as b).j(qiscusComment.uniqueId)
        if (localComment != null && localComment.state > qiscusComment.state) {
            qiscusComment.state = localComment.state
        }

        (j.h as b).b(qiscusComment)
    }

    fun deleteComment(qiscusComment: QiscusComment) {
        // Cancels a send that is still running for this comment before the comment is removed, so
        // a late result does not post it again.
        if (downloadSubscriptions.containsKey(qiscusComment)) {
            val subscription = downloadSubscriptions[qiscusComment]!!
            if (!subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
            downloadSubscriptions.remove(qiscusComment)
        }

        val subs = p5.a_5[qiscusComment.uniqueId]
        if (subs != null && !subs.isUnsubscribed) {
            subs.unsubscribe()
        }
        // Entries keyed by uniqueId are dropped from both p5 maps, whether or not a subscription
        // was found.
        p5.a_5.remove(qiscusComment.uniqueId)
        p5.b.remove(qiscusComment.uniqueId)
        h0.k.b.a.a.p.b.d(DeleteCommentTask(qiscusComment))
        commentDeleted.j(qiscusComment)
    }

    fun downloadAttachment(qiscusComment: QiscusComment) {
        // Stops a second download starting while one is in flight. The flag is cleared by
        // DownloadCompleteAction or by the error callback.
        if (qiscusComment.isDownloading) {
            return
        }
        // A stored local file skips the network entirely and is handed to the UI straight away.
        val localFile = (j.h as b).l(qiscusComment.id)
        if (localFile == null) {
            qiscusComment.isDownloading = true
            QiscusApi.getInstance().downloadFile(qiscusComment.attachmentUri.toString(),
                    qiscusComment.attachmentName, DownloadProgressListener(qiscusComment))
                    .o(g1.s.a.a())
                    .c(DownloadCompleteAction(qiscusComment))
                    .l(g1.m.b.a.a())
                    .n(g1.n.b { file: File ->
                        commentsAdapter?.f_3?.b()
                        if (qiscusComment.type == QiscusComment.Type.AUDIO) {
                            qiscusComment.playAudio()
                        } else if (qiscusComment.type == QiscusComment.Type.IMAGE) {
                            imageDownloaded.j(qiscusComment)
                        } else if (qiscusComment.type == QiscusComment.Type.FILE || qiscusComment.type == QiscusComment.Type.VIDEO) {
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(qiscusComment.extension)
                            fileDownloaded.j(Pair(file, mimeType!!))

                        }
                    }, g1.n.b { throwable: Throwable? ->
                        Log.d("ssss", throwable?.message.toString())
                        throwable?.printStackTrace()
                        qiscusComment.isDownloading = false
                        errorMessage.j(h0.k.b.a.a.p.e.c(R.string.qiscus_failed_download_file))
                    })
        } else {
            if (qiscusComment.type == QiscusComment.Type.AUDIO) {
                qiscusComment.playAudio()
            } else if (qiscusComment.type == QiscusComment.Type.IMAGE) {
                imageDownloaded.j(qiscusComment)
            } else {
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(qiscusComment.extension)
                var is1: FileInputStream? = null
                if (mimeType == null) {
                    // No MIME type for the extension: use bytes 1 to 4 of the file, up to a line break
                    var finalMimeType: String? = null
                    try {
                        is1 = FileInputStream(localFile)
                        val buffer = ByteArray(5)
                        is1.read(buffer, 0, buffer.size)
                        val bob = StringBuilder(buffer.size)
                        // Only bytes 1 to 4 are kept, so byte 0 is skipped. For a file starting
                        // with "%PDF-" the five bytes give "PDF-", which is lowercased to "pdf-".
                        // If the file is shorter than five bytes, the unread positions stay zero
                        // and are appended as NUL characters.
                        for (index in 1 until buffer.size) {
                            if (buffer[index].toInt() == '\r'.toInt() || buffer[index].toInt() == '\n'.toInt()) {
                                break
                            }
                            bob.append(buffer[index].toInt().toChar())
                        }
                        // If opening or reading throws, finalMimeType stays null and
                        // fileDownloaded below still fires with a null type.
                        finalMimeType = bob.toString().toLowerCase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (is1 != null) {
                            try {
                                is1.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    fileDownloaded.j(Pair(localFile, finalMimeType))

                } else {
                    fileDownloaded.j(Pair(localFile, mimeType))

                }
            }
        }

    }

    fun loadChatRoomWithMessages(roomId: Long) {
        QiscusApi.getInstance().getChatRoomWithMessages(roomId)
            .o(g1.s.a.a())
            .l(g1.m.b.a.a())
            .n({ response ->
                chatRoom.j(response.a_5)
                (j.h as b).a(response.a_5)
                // response.b is asserted non-null. The same list is posted first and then stored
                // comment by comment.
                chatMessages.j(response.b!!)
                for (qiscusComment in response.b!!) {
                    (j.h as b).b(qiscusComment)
                }
            }, ChatRoomErrorAction())
    }

    fun loadChatRooms(page: Int, limit: Int) {
        // Only the first page shows the loading indicator, and both outcomes clear it.
        if (page == 1)
            loading.j(true)
        (j.h as b).f()

        // The list is split into single rooms, and each one is saved locally before filtering. The
        // rooms that remain are gathered back into one list for chatRooms.
        QiscusApi.getInstance()
            .getAllChatRooms(true, false, false, page, limit)
            .g(RoomListToObservableFunc())
            .c(SaveRoomAction())
            .f(HasLastCommentFunc())
            .q()
            .o(g1.s.a.a())
            .l(g1.m.b.a.a())
            .n({
                chatRooms.j(it)
                loading.j(false)
            }, {
                error.j(it)
                loading.j(false)
            })

    }

    private class RoomListToObservableFunc : g1.n.f<List<QiscusChatRoom>, g1.e<QiscusChatRoom>> {
        override fun call(qiscusChatRooms: List<QiscusChatRoom>): g1.e<QiscusChatRoom> {
            return g1.e.h(qiscusChatRooms)
        }
    }

    private class SaveRoomAction : g1.n.b<QiscusChatRoom> {
        override fun call(qiscusChatRoom: QiscusChatRoom) {
            (j.h as b).a(qiscusChatRoom)
        }
    }

    private class HasLastCommentFunc : g1.n.f<QiscusChatRoom, Boolean> {
        override fun call(qiscusChatRoom: QiscusChatRoom): Boolean {
            // Keeps rooms with no last comment, or whose last comment id is not 0. A room whose
            // last comment has id 0 is dropped.
            return qiscusChatRoom.lastComment == null || qiscusChatRoom.lastComment.id != 0.toLong()
        }
    }

    private class RemoveParticipantsErrorAction : g1.n.b<Throwable> {
        override fun call(throwable: Throwable) {

        }
    }

    private class ChatRoomErrorAction internal constructor() : g1.n.b<Throwable> {
        override fun call(throwable: Throwable) {

        }
    }

    private class DeleteCommentTask internal constructor(qiscusComment: QiscusComment) : Runnable {
        var comment: QiscusComment

        init {
            this.comment = qiscusComment
        }

        override fun run() {
            val dataStore = j.h as b
            val selectionArgs = arrayOf(comment.uniqueId)
            // The delete runs inside a non-exclusive transaction. If delete throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls the delete back.
            // dataStore.h(comment.id) runs either way.
            dataStore.b.beginTransactionNonExclusive()
            try {
                dataStore.b.delete("comments", "unique_id =? ", selectionArgs)
                dataStore.b.setTransactionSuccessful()
            } catch (e: Exception) {
                h0.j.a.f.e.p.n.w1(e)
            } finally {
                dataStore.b.endTransaction()
            }
            dataStore.h(comment.id)
        }
    }

    private inner class SendFileProgressListener(private val qiscusComment: QiscusComment) : QiscusApi.e {
        override fun a(l: Long) {
            // Progress arrives as Long and is narrowed to Int.
            qiscusComment.progress = l.toInt()
        }
    }

    private inner class DownloadProgressListener(private val qiscusComment: QiscusComment) : QiscusApi.e {
        override fun a(l: Long) {
            qiscusComment.progress = l.toInt()
        }
    }

    private inner class DownloadCompleteAction(private val qiscusComment: QiscusComment) : g1.n.b<File> {
        override fun call(file: File) {
            // Records the downloaded file's path under the comment's room and id, and clears
            // isDownloading before the success callback runs.
            d.g(file)
            qiscusComment.isDownloading = false
            (j.h as b).d(qiscusComment.roomId, qiscusComment.id, file.absolutePath)

        }
    }

    fun loadParticipants(uniqueId: String, page: Int, limit: Int, sort: String?, listener: QiscusApi.d?) {
        // With no listener, the overload without one is used. Results and errors are handled the
        // same either way.
        val observable: g1.e<List<QiscusRoomMember>> = if (listener == null) {
            QiscusApi.getInstance().getParticipants(uniqueId, page, limit, sort)
        } else {
            QiscusApi.getInstance().getParticipants(uniqueId, page, limit, sort, listener)
        }

        observable.o(g1.s.a.a())
                .l(g1.m.b.a.a())
                .n({
                    participants.j(it)
                }, PrintErrorAction())
    }

    private class PrintErrorAction : g1.n.b<Throwable> {
        override fun call(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    fun parseRoomType(roomOptions: JSONObject?): RoomType? {
        var roomType: RoomType? = RoomType.SUBJECT
        if (roomOptions == null) {
            return roomType
        }
        // Matching ignores case because the value is uppercased first, so "subject" gives SUBJECT.
        // A value with no matching constant makes valueOf throw IllegalArgumentException. A null
        // roomOptions or a missing "type" key falls back to SUBJECT.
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
        QiscusApi.getInstance().removeParticipants(roomId, emails)
            .o(g1.s.a.a())
            .l(g1.m.b.a.a())
            .n(g1.n.b { room: QiscusChatRoom ->
                (j.h as b).a(room)
                updatedRoom.j(room)
            }, RemoveParticipantsErrorAction())
    }


    fun sendTextMessage(messageSend: String) {
        // chatRoom must already hold a room. The !! throws otherwise.
        val message = QiscusComment.generateMessage(chatRoom.d()!!.id, messageSend)
        sendMessage2(message)

    }

    fun sendFile(file: File, caption: String) {
        var finalFile: File
        // Non-GIF files on this path go through h0.q.a.b.I. If that fails, the corrupted-file
        // message is shown and nothing is sent. GIFs and all other files use d.h.
        if (d.f(file.path)) {
            if (!file.name.endsWith(".gif")) {
                try {
                    finalFile = h0.q.a.b.I(file)
                } catch (ex: Exception) {
                    messages.j(h0.k.b.a.a.p.e.c(R.string.qiscus_corrupted_file))
                    return
                }

            } else {
                finalFile = d.h(file)
            }
        } else {
            finalFile = d.h(file)
        }
        // This checks the original file, not finalFile.
        if (!file.exists()) {
            return
        }
        val qiscusComment = QiscusComment.generateFileAttachmentMessage(chatRoom.d()!!.id, finalFile.path, caption, file.name)
        // isDownloading stays true for the upload and is cleared only when the server result
        // arrives for the current room.
        qiscusComment.isDownloading = true
        pendingComment.j(qiscusComment)

        val subscription = QiscusApi.getInstance().sendFileMessage(qiscusComment, finalFile, SendFileProgressListener(qiscusComment))
                .o(g1.s.a.a())
                .l(g1.m.b.a.a())
                .n({ qiscusComment1 ->
                    if (qiscusComment1 != null && qiscusComment1.roomId == chatRoom.d()!!.id) {
                        qiscusComment.isDownloading = false

                        sentComment.j(qiscusComment1)
                        markAsFailed(qiscusComment1)
                        (j.h as b).d(qiscusComment1.roomId, qiscusComment1.id, finalFile.absolutePath)

                    }
                }, {
                    // A failure is reported only while the comment's room is still the open one.
                    if (qiscusComment.roomId == chatRoom.d()!!.id) {
                        failedComment.j(qiscusComment)
                    }
                })
        // Kept by comment so that deleteComment can cancel the upload and markAsFailed can forget
        // it.
        downloadSubscriptions.put(qiscusComment, subscription)

    }

    fun sendMessage2(qiscusComment: QiscusComment) {
        pendingComment.j(qiscusComment)
        val subscription = QiscusApi.getInstance()
                .sendMessage(qiscusComment)
                .o(g1.s.a.a())
                .l(g1.m.b.a.a())
                .n({ qiscusComment1 ->
                    if (qiscusComment1 != null && qiscusComment1.roomId == chatRoom.d()!!.id) {
                        sentComment.j(qiscusComment1)
                        markAsFailed(qiscusComment1)
                    }
                }, {
                    if (qiscusComment.roomId == chatRoom.d()!!.id) {
                        failedComment.j(qiscusComment)
                    }
                })

        downloadSubscriptions.put(qiscusComment, subscription)

    }

}
