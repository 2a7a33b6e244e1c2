package app.chat.group

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.qiscus.sdk.chat.core.data.model.QiscusComment

import app.chat.attachment.AttachmentDialog
import app.databinding.ChatBinding
import app.pin.Dialogs

import common.util.Extensions

import h0.k.b.a.a.l.a.b

import mu.sekolah.android.R

import java.io.File

abstract class BaseChatFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>() {
    // type selects which comment event this observer handles
    class CommentObserver<T>(
        val type: Int,
        private val chatFragment: Any,
        private val binding: ChatBinding
    ) : Observer<T> {

        /**
         * type picks the branch: 0 adds the comment, 1 also hides the reply view, and 2 also
         * clears the progress bar and pull-to-refresh spinner. Any other type throws
         * NullPointerException.
         */
        override fun onChanged(value: T) {
            when(type) {
                0 -> {
                    // chatFragment is held as Any and cast on each event, so a wrong argument
                    // fails here with ClassCastException, not at construction.
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    (h0.k.b.a.a.j.h as b).b(value as QiscusComment)
                    // If commentsAdapter is null, the add is skipped but the empty-chat view is
                    // still hidden.
                    chatFragment.viewModel.commentsAdapter?.add(value as QiscusComment)
                    chatFragment.hideEmptyChat(binding)
                }
                1 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    (h0.k.b.a.a.j.h as b).b(value)
                    chatFragment.viewModel.commentsAdapter?.add(value)
                    chatFragment.hideEmptyChat(binding)
                    chatFragment.hideReplyView(binding)
                }
                2 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    // Type 2 ends a load, so the spinners are cleared; the empty-chat view is left
                    // as it is.
                    binding.progressBar.visibility = View.GONE
                    (h0.k.b.a.a.j.h as b).b(value)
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
                    // A null comment throws before any dialog or message is shown.
                    val commentId: Long = (value as QiscusComment?)?.id ?: throw NullPointerException()
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    val file: File? = (h0.k.b.a.a.j.h as b).l(commentId)
                    // A null file shows the failed-to-open message instead of the open-file
                    // dialog.
                    if (file != null) {
                        Dialogs.createOpenFileDialog(
                            chatFragment.mViewDataBinding.root.context,
                            file
                        ).show()
                    } else {
                        Extensions.showMessage(
                            chatFragment.mViewDataBinding.root,
                            chatFragment.getString(R.string.qiscus_chat_error_failed_open_file)
                        )
                    }
                }
                1 -> {
                    val value = value as QiscusComment
                    val chatFragment = chatFragment as BaseChatFragment<*>
                    // The whole list is redrawn after the add, not just the new row.
                    chatFragment.viewModel.commentsAdapter?.addComment(value)
                    chatFragment.viewModel.commentsAdapter?.notifyDataSetChanged()
                }
                else -> throw NullPointerException()
            }
        }
    }

    class ChatActionClickListener(
        val type: Int,
        private val chatFragment: Any,
        private val binding: ChatBinding
    ) : View.OnClickListener {

        /**
         * type 0 hides the empty-chat view, 1 starts voice recording, 2 sends the typed text and 3
         * opens the attachment dialog; other values throw.
         */
        override fun onClick(v: View) {
            when(type) {
                0 -> (chatFragment as BaseChatFragment<*>).hideEmptyChat(binding)
                1 -> (chatFragment as BaseChatFragment<*>).startVoiceRecord(binding)
                2 -> {
                    val binding = binding
                    val chatFragment = chatFragment
                    // Only empty text is skipped, so whitespace such as "  " is still sent.
                    if (!TextUtils.isEmpty(binding.fieldMessage.text)) {
                        val chatFragment = chatFragment as BaseChatFragment<*>
                        // A pending reply is sent as a reply message. If the room id is not loaded
                        // yet, this throws before anything is sent.
                        if (chatFragment.replyComment != null) {
                            chatFragment.viewModel.sendMessage2(
                                QiscusComment.generateReplyMessage(
                                    chatFragment.viewModel.qiscusChatRoom.value?.id ?: throw NullPointerException(),
                                    binding.fieldMessage.text.toString(),
                                    chatFragment.replyComment ?: throw NullPointerException()
                                )
                            )
                            chatFragment.hideReplyView(binding)
                        } else {
                            chatFragment.viewModel.sendTextMessage(binding.fieldMessage.text.toString())
                        }
                        // The field is cleared only after the send call returns, so a throw above
                        // keeps the typed text.
                        binding.fieldMessage.setText(chatFragment.getString(R.string.empty_string))
                    }
                }
                3 -> {
                    // A fragment with no activity throws here. Flag 2 equals
                    // InputMethodManager.HIDE_NOT_ALWAYS.
                    val context: Activity = (chatFragment as BaseChatFragment<*>).activity ?: throw NullPointerException()
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(context.window.decorView.windowToken, 2)
                    val attachmentDialog = AttachmentDialog()
                    attachmentDialog.anchorView = binding.attachButton
                    // 80 equals Gravity.BOTTOM.
                    attachmentDialog.gravity = 80
                    // The fragment itself receives the dialog's callbacks.
                    attachmentDialog.listener = chatFragment as BaseChatFragment<*>
                    attachmentDialog.showAsDialogFragment(chatFragment)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class ScrollToLatestClickListener(private val binding: ChatBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            // Position 0 holds the latest message, and the scroll button is hidden once the list
            // is there.
            binding.messageList.scrollToPosition(0)
            binding.ivBottomList.visibility = View.GONE
        }

    }
}
