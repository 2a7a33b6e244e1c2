/*
 * Banner kinds, each keyed by a lowercase type string.
 */
package mu.sekolah.android.data.model

enum class BannerType(val value: String) {
    DEFAULT(""),
    CHAT("chat"),
    EVENT("event"),
    PROGRAM("program"),
    SEARCH("search"),
    WEBVIEW("webview");

    companion object {
        /**
         * Compares against value, not the constant name, so "chat" gives CHAT but "CHAT" or
         * unknown text gives DEFAULT.
         */
        fun getEnum(name: String) =
            values().firstOrNull { it.value == name }
                ?: DEFAULT
    }
}
