/*
 * Handles the resend-or-delete choice for a failed comment. Resending sets the state to 1 and the
 * time to now, then picks a path: plain comments go through sendMessage2, attachments whose uri
 * starts with "http" are sent again as a message, and local files are uploaded first and then
 * sent. Each attachment subscription is kept in the view model's downloadSubscriptions under its
 * comment. A local file that no longer exists marks the comment failed again, saves it, and
 * publishes it on failedComment.
 */
package app.chat.group

import android.content.DialogInterface

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi

import app.chat.fragment.callback.CommentRetryErrorHandler
import app.chat.fragment.callback.CommentSendAction
import app.chat.fragment.callback.CommentSendErrorHandler
import app.chat.fragment.callback.CommentDownloadHandler
import app.chat.fragment.callback.CommentFileDownloadHandler
import app.chat.fragment.callback.CommentResendAction
import app.chat.fragment.callback.UploadAttachmentFunc
import app.chat.fragment.callback.UploadProgressListener
import app.chat.fragment.callback.IncomingCommentHandler
import app.chat.fragment.callback.NewCommentHandler

import com.qiscus.sdk.chat.core.QiscusCore

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.io.File
import java.util.Date

class ResendCommentListener(
    private val chatFragment: BaseChatFragment<*>,
    private val comment: QiscusComment,
) : DialogInterface.OnClickListener {

    // option 0 resends the comment, any other option deletes it
    override fun onClick(dialog: DialogInterface, which: Int) {
        var viewModel = chatFragment.viewModel
        var qiscusComment = comment
        when(which) {
            0 -> {
                // State 1 takes the comment out of the failed state -1, so tapping it no longer
                // offers resend while it is being sent.
                qiscusComment.state = 1
                qiscusComment.time = Date()
                if (qiscusComment.isAttachment) {
                    var attachmentUri = qiscusComment.attachmentUri.toString()
                    // A remote uri means the file is already uploaded, so only the message is
                    // sent, with progress set to 100.
                    if (attachmentUri.startsWith("http")) {
                        qiscusComment.progress = 100
                        var subscription = QiscusApi.getInstance().sendMessage(
                            qiscusComment
                        )
                            .doOnSubscribe(CommentSendAction(qiscusComment))
                            .doOnNext(CommentDownloadHandler(viewModel, qiscusComment))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                NewCommentHandler(viewModel),
                                CommentSendErrorHandler(viewModel, qiscusComment)
                            )
                        // Stored under the comment so the view model can later find this send.
                        viewModel.downloadSubscriptions.put(qiscusComment, subscription)
                    } else {
                        var file = File(qiscusComment.attachmentUri.toString())
                        // A missing file cannot be uploaded, so the comment returns to state -1
                        // and its observer lists it as failed again.
                        if (!file.exists()) {
                            qiscusComment.isDownloading = false
                            qiscusComment.state = -1
                            QiscusCore.getDataStore().addOrUpdate(qiscusComment)
                            viewModel.failedComment.value = qiscusComment
                        } else {
                            // Progress restarts at 0 for the new upload, and
                            // UploadProgressListener is given the same comment.
                            qiscusComment.isDownloading = true
                            qiscusComment.progress = 0
                            // The upload result goes through UploadAttachmentFunc before
                            // CommentFileDownloadHandler and IncomingCommentHandler see it.
                            var subscription = QiscusApi.getInstance().upload(
                                file,
                                UploadProgressListener(qiscusComment)
                            )
                                .doOnSubscribe(CommentResendAction(qiscusComment))
                                .flatMap(
                                    UploadAttachmentFunc(qiscusComment)
                                )
                                .doOnNext(
                                    CommentFileDownloadHandler(viewModel, file,
                                        qiscusComment
                                    )
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    IncomingCommentHandler(viewModel),
                                    CommentRetryErrorHandler(viewModel, qiscusComment)
                                )
                            viewModel.downloadSubscriptions.put(qiscusComment, subscription)
                        }
                    }
                } else {
                    // A text comment is sent again through the view model's regular send.
                    viewModel.sendMessage2(qiscusComment)
                }
            }
            else -> {
                chatFragment.viewModel.deleteComment(comment)
            }
        }
    }
}
