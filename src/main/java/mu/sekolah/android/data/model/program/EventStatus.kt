/*
 * Maps status strings to constants. getEnum compares them exactly in declaration order, so an
 * unknown string such as "closed" gives START.
 */
package mu.sekolah.android.data.model.program

enum class EventStatus(val value: String) {

    // Start, in review, end
    START("start"),
    REVIEW("review"),
    END("end"),
    ASSESSMENT("assessment"),
    VERIFY_ASSESSMENT("verify_assessment"),
    CREATE_PROGRAM("create_program");

    companion object {
        fun getEnum(name: String): EventStatus {
            values().forEach {
                if (it.value == name) {
                    return it
                }
            }

            return START
        }
    }
}
