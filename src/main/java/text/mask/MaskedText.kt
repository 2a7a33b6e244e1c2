/*
 * Pairs a mask with raw input. toString walks both together to build the formatted text, while
 * value keeps the input with any mask literals it contains removed. The length, get and
 * subSequence calls all rebuild toString each time.
 */
package text.mask

class MaskedText @JvmOverloads constructor(private val mask: Mask, private val rawString: String) : CharSequence, MaskedValue {
    private val value: String

    init {
        val sb = StringBuilder()

        val rawLength = rawString.length
        val slotCount = mask.slotCount
        // Only the first min(slotCount, raw length) characters are read, so input beyond the mask
        // is dropped from value.
        val maxHere = if (slotCount > rawLength) rawLength else slotCount
        for (i in 0..maxHere - 1) {
            val char = rawString[i]

            val fixed = try {
                val slot = mask.slots[i]
                slot.isFixed && slot.matches(char)
            } catch (e: IndexOutOfBoundsException) {
                false
            }
            if (!fixed) { // not a literal of the mask
                sb.append(char)
            }
            // else skip it - it's a literal of the mask
        }

        value = sb.toString()
    }

    override fun getValue(): String = value

    override val length: Int
        get() = toString().length

    override fun get(index: Int): Char = toString()[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = toString().subSequence(startIndex, endIndex)

    override fun toString(): String {
        val sb = StringBuilder()
        var rawIndex = 0 // index in rawString
        var maskIndex = 0 // index in masks

        // A literal slot that the input does not match inserts its literal without consuming
        // input. For example, mask "(##)" with raw "12" gives "(12", and ')' appears only once
        // more input arrives.
        while (rawIndex < rawString.length && maskIndex < mask.slotCount) {
            val currentMask = mask.slots[maskIndex]
            val currentChar = rawString[rawIndex]

            if (currentMask.matches(currentChar)) {
                sb.append(currentMask.transform(currentChar))
                rawIndex++
                maskIndex++

            } else if (currentMask.isFixed) {
                sb.append(currentMask.transform(currentChar))
                maskIndex++

            } else { // not matched, not fixed mask
                // Input that a placeholder rejects, such as 'x' under '#', is dropped.
                rawIndex++ // skip
            }
        }

        return sb.toString()
    }
}
