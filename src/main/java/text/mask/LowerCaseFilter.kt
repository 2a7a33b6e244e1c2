/*
 * Accepts only lowercase characters and lowercases on transform; Mask maps 'L' here.
 */
package text.mask

/** L */
class LowerCaseFilter: CharFilter() {
    override fun matches(c: Char): Boolean {
        return c.isLowerCase()
    }

    override fun transform(c: Char): Char {
        return c.lowercaseChar()
    }
}
