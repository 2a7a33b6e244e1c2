/*
 * Maps a category string to its constant: getEnum scans values() for an exact match on value and
 * falls back to DEFAULT.
 */
package mu.sekolah.android.data.model.program

@Suppress("unused")
enum class ProgramCategory(val value: String) {
    DEFAULT(""),
    UJIANMU("UJIANMU"),
    KELASMU("KELASMU"),
    PRAKERJA("PRAKERJA"),
    KARIERMU("KARIERMU");

    companion object {
        fun getEnum(name: String): ProgramCategory {
            for (pn in values())
                if (pn.value == name)
                    return pn

            // Any name with no match, such as "kelasmu" in lower case, ends here.
            return DEFAULT
        }
    }
}
