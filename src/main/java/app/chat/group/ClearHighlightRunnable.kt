/*
 * Clears the highlight flag of one comment and redraws the fragment's comment list;
 * scrollToComment posts it after a delay.
 */
package app.chat.group

import com.qiscus.sdk.chat.core.data.model.QiscusComment

class ClearHighlightRunnable(
    private val chatFragment: BaseChatFragment<*>,
    private val comment: QiscusComment,
) : Runnable {

    override fun run() {
        comment.isHighlighted = false
        chatFragment.viewModel.commentsAdapter?.notifyDataSetChanged()
    }

}
