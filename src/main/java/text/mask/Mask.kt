/*
 * Turns a pattern into one filter per character, in order. The characters #, A, *, L, U, H and ?
 * become placeholders, and any other character becomes a fixed literal. As a result, slotCount
 * always equals the pattern length.
 */
package text.mask

class Mask(
    /** The string mask like (###) ###-## */
    var pattern: String
) {

    val lock = Lock()

    var fixedSlots: MutableList<CharFilter>? = mutableListOf()

    // descendent filters for chars in the mask
    lateinit var slots: List<CharFilter>

    init {
        val filters = mutableListOf<CharFilter>()
        pattern.toCharArray().forEach { char ->
            val filter: CharFilter = when (char) {
                '#' -> DigitFilter()
                'A' -> AlphanumericFilter()
                '*' -> LiteralFilter() // any char
                'L' -> LowerCaseFilter()
                'U' -> UpperCaseFilter()
                'H' -> HexFilter()
                '?' -> LetterFilter()
                else -> LiteralFilter(char)
            }
            // A '*' gives a LiteralFilter with no char, which is not fixed, so only real literals
            // such as '(' or '-' are collected here.
            if (filter.isFixed) {
                fixedSlots?.add(filter)
            }
            filters.add(filter)
        }
        slots = filters
    }

    val slotCount: Int
        get() = slots.size
}
