/*
 * Maps file type strings to enum constants.
 */
package mu.sekolah.android.data.model

enum class FileType(val value: String) {
    DEFAULT(""),
    IMAGE("image"),
    AUDIO("audio"),
    VIDEO("video"),
    PDF("pdf"),
    DOCUMENT("other"),
    YOUTUBE("youtube");

    companion object {
        /**
         * Compares against value, not the constant name, so "pdf" gives PDF while "PDF" or unknown
         * text gives DEFAULT.
         */
        fun getEnum(name: String): FileType {
            for (type in values()) {
                if (type.value == name)
                    return type;
            }
            return DEFAULT;
        }
    }
}
