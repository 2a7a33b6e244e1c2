/*
 * Maps a label string to its constant: getEnum returns the first constant whose value equals the
 * name exactly.
 */
package mu.sekolah.android.data.model.program

@Suppress("unused")
enum class ProgramLabel(val value: String) {
    DEFAULT(""),
    BEST_SELLER("BEST_SELLER"),
    TRENDING("TRENDING"),
    FAVORITE("FAVORITE");

    companion object {
        fun getEnum(name: String): ProgramLabel {
            for (pn in values()) if (pn.value == name) return pn
            // Any name with no match, such as "trending" in lower case, yields DEFAULT.
            return DEFAULT
        }
    }
}
