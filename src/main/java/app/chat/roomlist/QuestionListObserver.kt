/*
 * Rebuilds the empty state each time the question result changes and then stops the swipe-refresh
 * spinner. Whether the list counts as empty comes from the adapter's row count, not from the
 * result. The adapter keeps its old rows when a result is empty, so an empty response after a full
 * one still shows the list.
 */
package app.chat.roomlist

import android.view.View
import androidx.lifecycle.Observer
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.QuestionModelResult

class QuestionListObserver<T>(private val fragment: QuestionListFragment) : Observer<T> {
    override fun onChanged(questionModelResult: T) {
        val result = questionModelResult as QuestionModelResult?

        //if adapter item count is 0
        //show empty state
        val isEmpty = (fragment.viewModel.questionAdapter.itemCount == 0)
        val emptyStateModel = EmptyStateModel()
        emptyStateModel.title = fragment.getString(R.string.no_chat_yet)
        emptyStateModel.description = fragment.getString(R.string.empty_string)
        emptyStateModel.background = R.drawable.bg_empty_chat

        fragment.mViewDataBinding.emptyState.emptyState = emptyStateModel

        // The empty-state button stays hidden in both branches, and only the container is toggled.
        if (!isEmpty) {
            fragment.mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE
        } else {
            fragment.mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE
        }

        fragment.mViewDataBinding.srChatRoom.isRefreshing = false
    }
}
