/*
 * Declares an enum with no constants, so it has no values.
 */
package mu.sekolah.android.ui.shoppingcart

enum class ShoppingCartResponseType
