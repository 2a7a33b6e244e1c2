/*
 * Lists app route paths. Every value starts with a slash, and home sections sit under the HOME
 * path, such as HOME_KELASMU at /home/kelasmu.
 */
package mu.sekolah.android.util

enum class Route(val value: String) {
    HOME(value = "/home"),
    HOME_UJIANMU(value = "/home/ujianmu"),
    HOME_KELASMU(value = "/home/kelasmu"),
    HOME_KARIERMU(value = "/home/kariermu"),
    HOME_PRAKERJA(value = "/home/prakerja"),
    HOME_RECOMMENDATION(value = "/home/recommendation"),
    HOME_HIGHLIGHT(value = "/home/highlight"),
    HOME_BANNER(value = "/home/banner"),
    PAYMENT_HISTORY(value = "/payment-history"),
    DRADELIO(value = "/dradelio"),
    SHOPPING_CART(value = "/shopping-cart"),
    PORTOFOLIO(value = "/portofolio"),
    INSTITUTIONS(value = "/institutions"),
    PROJECT(value = "/projects"),
    PAYMENT_RESPONSE(value = "/payment-response")
}
