/*
 * Holds the author details for a comment; every field is nullable but defaults to 0 or an empty
 * string.
 */
package mu.sekolah.android.data.model

data class CommentUserDetail(
        var id: Int? = 0,
        var name: String? = "",
        var avatar: String? = ""){
}
