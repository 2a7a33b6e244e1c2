/*
 * Models one reply item read from JSON through Moshi field names.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Only replied_to is non-null and defaults to 0; the other properties override BaseCommentItem.
 */
data class CommentReplyItem(
        override var user_detail: CommentUserDetail?,
        override var text: String?,
        override var child_count: Int?,
        override var created_at: String?,
        @field:Json(name = "replied_to") var replied_to: Int = 0,
        override var id: Int?): BaseCommentItem() {

}
