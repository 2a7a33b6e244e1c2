/*
 * Maps the content type strings sent by the server to enum constants.
 */
package mu.sekolah.android.data.model

/**
 * Konten Type
 */
enum class ContentType(val value: String) {

    DEFAULT(""),

    PERSONAL_CHAT("direct_chat"),

    FREETEXT("freetext"),

    PDF("ebook"),

    VOD("video"),

    AUDIO("audio"),

    YOUTUBE("youtube"),

    WEBVIEW("webview"),

    QUIZ("quiz"),

    DISCUSSION("discussion"),

    REFLEKSI("refleksi"),

    OFFLINE("offline"),

    ZOOM("live_streaming"),

    ;

    companion object {

        /**
         * Compares against each constant's value, not its name, so "ebook" gives PDF while "pdf"
         * or any other unknown string returns DEFAULT instead of throwing.
         */
        fun getEnum(name: String): ContentType {
            for (v in values()) {
                if (v.value == name) {
                    return v
                }
            }

            return DEFAULT
        }
    }
}
