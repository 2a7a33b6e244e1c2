/*
 * Names the filter kinds by string value; findByValue maps any unknown string to PROGRAM.
 */
package mu.sekolah.android.ui.searchfilter.filter

enum class FilterType(val value: String) {
    INSTITUTION("institution"),
    PROGRAM("program"),
    PROJECT("project");

    companion object {
        fun findByValue(name: String): FilterType {
            return values().firstOrNull { it.value == name } ?: PROGRAM
        }
    }
}
