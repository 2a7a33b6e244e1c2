/*
 * Maps type strings to constants. getEnum compares exactly, so "Program" or any unmatched string
 * falls back to PROGRAM.
 */
package mu.sekolah.android.data.model.program

enum class EventType(val value: String) {

    // Program or activities
    PROGRAM("program"),
    ACTIVITIES("aktivitas");

    companion object {
        fun getEnum(name: String): EventType {
            values().forEach {
                if (it.value == name) {
                    return it
                }
            }

            return PROGRAM
        }
    }
}
