/*
 * Confirm-button handler that deletes a comment without a server id through the view model's
 * deleteComment, leaving the dialog to close itself.
 */
package app.chat.group

import android.content.DialogInterface

import com.qiscus.sdk.chat.core.data.model.QiscusComment

class DeleteUnsentCommentListener(
    private val chatFragment: BaseChatFragment<*>,
    private val comment: QiscusComment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        chatFragment.viewModel.deleteComment(comment)
    }
}
