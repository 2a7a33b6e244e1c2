/*
 * Fields each comment item subclass must supply, all nullable, including the author's details.
 */
package mu.sekolah.android.data.model

abstract class BaseCommentItem {
    abstract var id: Int?
    abstract var text: String?
    abstract var child_count: Int?
    abstract var created_at: String?
    abstract var user_detail: CommentUserDetail?
}
