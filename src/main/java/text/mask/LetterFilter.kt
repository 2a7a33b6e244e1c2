/*
 * Accepts only letters; Mask uses it for each '?'.
 */
package text.mask

/** ? */
class LetterFilter : CharFilter() {
    override fun matches(c: Char) = c.isLetter()
}
