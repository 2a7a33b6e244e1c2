package mu.sekolah.android.widget.guide.config

/**
 * What closes a guide: a touch outside the message, anywhere, on the target, on the message, or
 * only its own buttons (blockAll).
 */
enum class DismissType {
    outside, anywhere, targetView, selfView, blockAll
}
