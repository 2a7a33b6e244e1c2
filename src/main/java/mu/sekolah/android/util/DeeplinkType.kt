/*
 * Maps the path segment of a deeplink to a destination type, falling back to home.
 */
package mu.sekolah.android.util

enum class DeeplinkType(val value: String) {
    ACTIVITY(value = "aktivitas"),
    INSTITUTION(value = "mitra"),
    PROJECT(value = "project"),
    SEARCH(value = "pencarian"),
    PROGRAM(value = "program"),
    COURSES(value = "courses"),
    HOME(value = "home"),
    PAY(value = "payment"),
    HISTORY(value = "history"),
    PORTOFOLIO(value = "u");

    companion object {
        /**
         * Exact, case-sensitive match on value: "u" gives PORTOFOLIO, while "Program" or any
         * unknown text gives HOME.
         */
        fun fromValue(name: String): DeeplinkType {
            for (element in values()) {
                if (element.value == name) {
                    return element
                }
            }
            return HOME
        }

    }
}
