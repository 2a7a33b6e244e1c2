package text.mask

/** U+0030 (0)..U+0039 (9) and U+0041 (A)..U+0046 (F), in either case */
class HexFilter : CharFilter() {

    override fun matches(c: Char): Boolean = c.isLetterOrDigit() && "0123456789ABCDEF".contains(c.uppercaseChar())

    /**
     * Output is always uppercase, so input a-f becomes A-F.
     */
    override fun transform(c: Char): Char = c.uppercaseChar()
}
