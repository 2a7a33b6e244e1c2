/*
 * Accepts any letter or digit; Mask uses it for 'A'.
 */
package text.mask

class AlphanumericFilter : CharFilter() {
    override fun matches(c: Char) = c.isLetterOrDigit()
}
