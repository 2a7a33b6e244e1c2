/*
 * Pairs each kind of credit card error with a string value.
 */
package mu.sekolah.android.ui.payment

enum class CreditCartError(val value: String) {
    EXPIRATION("expiration"),
    CARD_NUMBER("card_number"),
    CVV("cvv"),
    OTHERS("");

    companion object
}
