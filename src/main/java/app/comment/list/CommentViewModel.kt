/*
 * Holds the comment screen's state, shared between the result callbacks and the fragment's
 * observer. Callbacks write a fetched top-level page into newComments and nextPageUrl, or fetched
 * replies into comments and latestPageUrl, then emit a response event that the observer handles by
 * reading those fields. It also builds a comment for the signed-in user that can be shown locally.
 */
package app.comment.list

import android.content.SharedPreferences
import android.view.View
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.util.getUserProfile
import mu.sekolah.android.data.model.CommentItem
import mu.sekolah.android.data.model.CommentUserDetail

class CommentViewModel(val repository: ApiRepository, val sharedPreferences: SharedPreferences) : BaseViewModel() {

  var loading = false
  var draftText = ""
  var replyTo = ""
  var comments = listOf<CommentItem>()
  var newComments = listOf<CommentItem>()
  var nextPageUrl = ""
  var latestPageUrl = ""

  fun buildLocalComment(text: String): CommentItem {
    val commentUserDetail = CommentUserDetail()
    with(commentUserDetail) {
      id = sharedPreferences.getUserProfile()?.id ?: 0
      avatar = sharedPreferences.getUserProfile()?.avatar.orEmpty()
      name = sharedPreferences.getUserProfile()?.name.orEmpty()
    }
    return CommentItem().apply {
      // The id comes from View.generateViewId because a locally built item carries no id from the
      // response.
      id = View.generateViewId()
      this.text = text
      user_detail = commentUserDetail
      created_at = "baru saja"
      isEnableButtonReply = false
    }
  }

  /**
   * An empty nextPageUrl means the observer adds no trailing item after the page.
   */
  fun isNextPageUrlEmpty() = nextPageUrl.isEmpty()
}
