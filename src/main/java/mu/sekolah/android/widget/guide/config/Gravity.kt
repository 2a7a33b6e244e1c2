package mu.sekolah.android.widget.guide.config

/**
 * Where a guide's message sits across the screen: lined up with the target (auto) or centred.
 */
enum class Gravity {
    auto, center
}
