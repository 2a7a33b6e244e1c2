/*
 * Applies each response event to the comment list: every case reads what a callback stored in the
 * fragment's view model and updates the fragment's adapter and views. Full loads replace all
 * items, page loads swap the trailing item for the next page, and reply events pass replies to the
 * adapter for the item at replyPosition.
 */
package app.comment.list

import app.util.setVisible
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class CommentViewStateObserver<T>(private val owner: CommentFragment) : Observer<T> {
  override fun onChanged(t: T) {
    // A null value returns here, and a value of another type fails the cast.
    val response = t as ViewState.Response? ?: return

    when (response) {
      ViewState.Response.GET_LIST_COMMENT -> {
        if (owner.viewModel.newComments.isNotEmpty()) {
          val adapter = owner.adapter
          val comments = owner.viewModel.newComments
          val hasNextPage = !owner.viewModel.isNextPageUrlEmpty()

          adapter.items.clear()
          adapter.items.addAll(comments)
          if (adapter.items.isNotEmpty()) {
            // A child_count above three sets isChildNextUrlAvail, so 4 gives true, while 3 or null
            // gives false.
            adapter.items.forEachIndexed { index, item ->
              adapter.items[index].isChildNextUrlAvail = (item.child_count ?: 0) > 3
            }
          }
          // While more pages remain, a trailing item is appended, and the load-more case removes
          // it before appending.
          if (hasNextPage) {
            adapter.addEmptyItem()
          }
          adapter.lastAnimatedPosition = -1
          adapter.notifyDataSetChanged()
          // After the list is replaced, it scrolls back to the first item.
          owner.layoutManager.startSmoothScroll(CommentSmoothScroller(owner, owner.requireContext()).apply {
            targetPosition = 0
          })
        }

        owner.mViewDataBinding.tvEmptyState.setVisible(owner.viewModel.newComments.isEmpty())
        owner.mViewDataBinding.refreshLayout.isRefreshing = false
        owner.mViewDataBinding.btnNewItem.setVisible(false)
      }
      ViewState.Response.LOAD_MORE_LIST_COMMENT -> {
        val adapter = owner.adapter
        val comments = owner.viewModel.newComments
        val hasNextPage = !owner.viewModel.isNextPageUrlEmpty()
        val startPosition = adapter.items.size

        if (adapter.items.isNotEmpty()) {
          // drop the trailing item before appending the next page
          adapter.items.removeAt(adapter.items.size - 1)
          adapter.notifyItemRemoved(startPosition - 1)
        }
        // For example, 10 items minus the trailing one gives insertPosition 9, and 10 new comments
        // plus a trailing item notify 11 insertions from 9.
        val insertPosition = adapter.items.size
        adapter.items.addAll(comments)
        if (hasNextPage) {
          adapter.addEmptyItem()
        }
        adapter.notifyItemRangeInserted(insertPosition, adapter.items.size - insertPosition)
        owner.loadingMore = false
      }
      ViewState.Response.GET_LIST_REPLY_COMMENT -> {
        owner.adapter.updateChildItems(owner.viewModel.comments, owner.viewModel.latestPageUrl.isNotEmpty(), owner.replyPosition, false)
      }
      ViewState.Response.LOAD_MORE_LIST_REPLY_COMMENT -> {
        owner.adapter.updateChildItems(owner.viewModel.comments, owner.viewModel.latestPageUrl.isNotEmpty(), owner.replyPosition, true)
      }
      ViewState.Response.GET_LIST_COMMENT_ERROR -> {
        owner.mViewDataBinding.btnNewItem.setVisible(true)
      }
      else -> {
      }
    }
  }
}
