/*
 * Pairs each home guide entry with an integer; the values skip 7, so ACCOUNT is 8.
 */
package mu.sekolah.android.ui.main.home

enum class HomeFragmentGuide(val value: Int){
    NOTIFICATION(0),
    SHOPPING_CART(1),
    SEARCHING(2),
    RECOMMENDATION(3),
    HIGHLIGHT(4),
    TANYAMU(5),
    DRADELIO(6),
    ACCOUNT(8),
}
