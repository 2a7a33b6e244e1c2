/*
 * Links each font weight to its asset file under fonts.
 */
package mu.sekolah.android.widget

enum class FontType(val value: String) {
    REGULAR("gotham_book.TTF"),
    BOLD("gotham_bold.otf")
}
