package text.mask

/**
 * The CharSequence is the formatted text; getValue gives the unformatted one.
 */
interface MaskedValue : CharSequence {
    /** Returns a clean value of the masked text - only values, no formatting.*/
    fun getValue(): String
}
