/*
 * Accepts only uppercase characters; Mask uses it for each 'U'.
 */
package text.mask

class UpperCaseFilter: CharFilter() {
    override fun matches(c: Char): Boolean {
        return c.isUpperCase()
    }

    override fun transform(c: Char): Char {
        return c.uppercaseChar()
    }
}
