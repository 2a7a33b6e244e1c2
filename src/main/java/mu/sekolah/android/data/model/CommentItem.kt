/*
 * Models one comment as Moshi parses it, with the API fields overriding BaseCommentItem. The
 * @Transient properties stay out of JSON and hold list state: row type, nested replies, paging
 * flags and whether replying is enabled.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class CommentItem(

    @Suppress("PropertyName")
    override var id:Int?=0,
    @Suppress("PropertyName")
    override var user_detail:CommentUserDetail?=null,
    @field:Json(name = "text")
    override var text:String?="",
    @Suppress("PropertyName")
    override var child_count:Int?=0,
    @Suppress("PropertyName")
    override var created_at:String?="",


    // custom variable
    @Transient
    var typeItem:Int=0,
    @Transient
    var childItems:ArrayList<CommentItem> = ArrayList(),
    @Transient
    var isChildNextUrlAvail:Boolean =false,
    // custom variable
    @Transient
    var isLastPage:Boolean = false,
    @Transient
    var isEnableButtonReply:Boolean=true
) : BaseCommentItem()
