/*
 * Maps the integer codes 0, 1 and 2 to period states.
 */
package mu.sekolah.android.data.model

enum class ValidPeriodType(val value: Int) {
    NOT_STARTED(0),
    ONGOING(1),
    ENDED(2);

    companion object {
        /**
         * Scans the values in order and returns the first match; an unknown code, such as 5,
         * returns ONGOING instead of throwing.
         */
        fun getEnum(value: Int): ValidPeriodType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return ONGOING
        }
    }
}
