/*
 * Accepts only digits; Mask uses it for each '#'.
 */
package text.mask

/** # */
class DigitFilter : CharFilter() {
    override fun matches(c: Char) = c.isDigit()
}
