/*
 * Maps each profile type to the string value it is looked up by.
 */
package mu.sekolah.android.data.model.userprofile

enum class UserProfileType(val value: String) {
    STUDENT("murid"),
    PARENT("orangtua"),
    MAHASISWA("mahasiswa"),
    TEACHER("guru"),
    PROFESSIONAL("profesional"),
    PRAKERJA("prakerja"),
    MITRA("mitra"),
    OTHER("other");

    companion object {
        /**
         * Compares exactly with value, not the constant name: "guru" gives TEACHER, while "GURU"
         * or "TEACHER" gives OTHER.
         */
        fun getEnum(name: String): UserProfileType {
            for (entry in UserProfileType.values()) {
                if (entry.value == name) return entry
            }
            return OTHER
        }
    }
}
