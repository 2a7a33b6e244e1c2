/*
 * Maps a profile type code string to the value of a UserProfileType entry. The match is exact, so
 * only the listed spellings and capitalisations are recognised. For example, "Guru" gives TEACHER,
 * but "GURU" falls through to OTHER. The codes prakerja, mitra, other and both spellings of
 * professional all give PROFESSIONAL.
 */
@file:JvmName("BaseUserProfileKt")

package mu.sekolah.android.data.model.userprofile

fun UserProfileTypes(code: String): String {
    // A new capitalisation of an existing code needs its own branch, because the code string is
    // never normalised.
    return when (code) {
        "mahasiswa" -> UserProfileType.MAHASISWA.value
        "Mahasiswa" -> UserProfileType.MAHASISWA.value
        "prakerja" -> UserProfileType.PROFESSIONAL.value
        "Prakerja" -> UserProfileType.PROFESSIONAL.value
        "Profesional" -> UserProfileType.PROFESSIONAL.value
        "mitra" -> UserProfileType.PROFESSIONAL.value
        "Mitra" -> UserProfileType.PROFESSIONAL.value
        "professional" -> UserProfileType.PROFESSIONAL.value
        "Professional" -> UserProfileType.PROFESSIONAL.value
        "profesional" -> UserProfileType.PROFESSIONAL.value
        "guru" -> UserProfileType.TEACHER.value
        "Guru" -> UserProfileType.TEACHER.value
        "Guru/Dosen" -> UserProfileType.TEACHER.value
        "guru/dosen" -> UserProfileType.TEACHER.value
        "orangtua" -> UserProfileType.PARENT.value
        "Orangtua" -> UserProfileType.PARENT.value
        "Murid" -> UserProfileType.STUDENT.value
        "murid" -> UserProfileType.STUDENT.value
        "other" -> UserProfileType.PROFESSIONAL.value
        "Other" -> UserProfileType.PROFESSIONAL.value
        else -> UserProfileType.OTHER.value
    }
}
