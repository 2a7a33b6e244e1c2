package text.mask

/** Works as a CharFilter and as a placeholder for fixed (literal) char. */
class LiteralFilter() : CharFilter() {
    /**
     * Null means the '*' wildcard: it matches any char, is not fixed, and transform returns the
     * input unchanged.
     */
    var literalChar: Char? = null

    constructor(literalChar: Char) : this() {
        this.literalChar = literalChar
    }

    override val isFixed: Boolean
        get() = literalChar != null

    override fun matches(c: Char): Boolean = literalChar == null || literalChar == c

    override fun transform(c: Char): Char {
        return literalChar ?: c
    }
}
