/*
 * Kinds of chat room: subject, program or activity, with an empty companion.
 */
package mu.sekolah.android.ui.main.chat

enum class RoomType {
    SUBJECT,
    PROGRAM,
    ACTIVITY;

    companion object
}
