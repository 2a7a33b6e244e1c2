package app.comment.list

import app.util.setVisible
import mu.sekolah.android.widget.ViewState
import app.dispatch.r

class CommentViewStateObserver<T>(private val owner: CommentFragment) : r<T> {
  override fun d(t: T) {
    // A null value ends handling here, but a non-null value that is not a ViewState.Response
    // throws from the cast.
    val response = t as ViewState.Response? ?: return

    when (response) {
      ViewState.Response.GET_LIST_COMMENT -> {
        // An empty page keeps the current items and only shows the empty-state text below.
        if (owner.viewModel.newComments.isNotEmpty()) {
          val adapter = owner.adapter
          val comments = owner.viewModel.newComments
          val hasNextPage = !owner.viewModel.isNextPageUrlEmpty()

          adapter.items.clear()
          adapter.items.addAll(comments)
          if (adapter.items.isNotEmpty()) {
            // More than three replies marks an item as having more children; a null child_count
            // counts as zero, so 4 gives true and 3 gives false.
            adapter.items.forEachIndexed { index, item ->
              adapter.items[index].childNextUrlAvail = (item.child_count ?: 0) > 3
            }
          }
          // The loading row always goes last, which the paging branch relies on when it drops the
          // trailing item.
          if (hasNextPage) {
            adapter.addLoadingItem()
          }
          adapter.selectedPosition = -1
          adapter.f_3.b()
          owner.layoutManager.c1(CommentSmoothScroller(owner, owner.requireContext()).apply {
            a_5 = 0
          })
        }

        owner.mViewDataBinding.tvEmptyState.setVisible(owner.viewModel.newComments.isEmpty())
        owner.mViewDataBinding.swipeRefreshLayout.isRefreshing = false
        owner.mViewDataBinding.btnNewItem.setVisible(false)
      }
      ViewState.Response.GET_LIST_COMMENT_PAGING -> {
        val adapter = owner.adapter
        val comments = owner.viewModel.newComments
        val hasNextPage = !owner.viewModel.isNextPageUrlEmpty()
        val startPosition = adapter.items.size

        if (adapter.items.isNotEmpty()) {
          // drop the trailing item before appending the next page
          adapter.items.removeAt(adapter.items.size - 1)
        }
        adapter.items.addAll(comments)
        if (hasNextPage) {
          adapter.addLoadingItem()
        }
        adapter.v(startPosition)
        owner.loadingMore = false
      }
      ViewState.Response.GET_LIST_CHILD_COMMENT -> {
        owner.adapter.updateChildItems(owner.viewModel.comments, owner.viewModel.latestPageUrl.isNotEmpty(), owner.replyPosition, false)
      }
      ViewState.Response.GET_LIST_CHILD_COMMENT_PAGING -> {
        owner.adapter.updateChildItems(owner.viewModel.comments, owner.viewModel.latestPageUrl.isNotEmpty(), owner.replyPosition, true)
      }
      // The button hidden after a full list load is shown again here.
      ViewState.Response.GET_LIST_COMMENT_ERROR -> {
        owner.mViewDataBinding.btnNewItem.setVisible(true)
      }
      else -> {
      }
    }
  }
}
