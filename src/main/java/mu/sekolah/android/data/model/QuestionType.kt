/*
 * Maps wire strings to question kinds: getEnum matches on value, so "MULTI" gives MULTIPLECHOICE,
 * and unknown strings give DEFAULT.
 */
package mu.sekolah.android.data.model

enum class QuestionType(val value: String) {
    DEFAULT(""),
    SINGLECHOICE("SINGLE"),
    MULTIPLECHOICE("MULTI"),
    ESSAYFILE("ESSAYFILE"),
    ONLY_FILE("FILE"),
    ONLY_TEXT("ESSAY"),
    SCALE("SCALE")
    ;

    companion object {
        fun getEnum(name: String) : QuestionType{
            return values().find { it.value == name } ?: DEFAULT
        }
    }


}
