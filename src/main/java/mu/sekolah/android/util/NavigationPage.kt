/*
 * Names app pages, each with its own string key, which may differ from the constant's name.
 */
package mu.sekolah.android.util

enum class NavigationPage(val value: String) {
    HOME(value = "home"),
    ACCOUNT_SETTING(value = "account_setting"),
    PORTOFOLIO(value = "portofolio"),
    TANYAMU_SUBJECT(value = "room_list"),
    REPORT(value = "report"),
    CERTIFICATE(value = "certificate");

    companion object {

    }
}
