/*
 * Steps of the chat guide overlay, in order, each with a numeric position.
 */
package mu.sekolah.android.ui.main.chat

enum class ChatFragmentGuide(val value: Int) {
    TAB_DISKUSI(0),
    TAB_PERTANYAAN(1),
    TAB_RIWAYAT(2),
    FAB(3)
}
