/*
 * Maps the content-type strings used for portfolio items to enum constants. fromValue compares
 * each constant's value in order and returns null for a null or unknown string.
 */
package mu.sekolah.android.ui.portofolio

enum class PortofolioContentType(val value: String) {

    DOCUMENT("docs"),
    IMAGE("image"),
    AUDIO("audio"),
    VIDEO("video"),
    YOUTUBE("youtube"),
    WEB("webview");


    companion object {

        fun fromValue(value: String?): PortofolioContentType? {

            values().forEach {

                if (it.value == value)
                    return it

            }
            return null
        }
    }
}
