package text.mask

/** Base class for mask placeholders. */
abstract class CharFilter {
    /**
     * Only literal slots are fixed, and MaskedText emits them without consuming input.
     */
    open val isFixed: Boolean
        get() = false

    /** Returns true if the character c matches this filter */
    abstract fun matches(c: Char): Boolean

    /** Might convert the char mapping it to the this filter, for example lower case letters. */
    open fun transform(c: Char): Char = c
}
