/*
 * Lists the URI schemes a deeplink may use, each with its scheme text.
 */
package mu.sekolah.android.util

enum class DeeplinkSchemeType(val value: String) {
    SEKOLAHMU(value = "sekolahmu"),
    HTTP(value = "http"),
    HTTPS(value = "https");

    companion object {

    }
}
