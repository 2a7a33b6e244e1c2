/*
 * Stand-in for the Xendit card-payment SDK's card checks (com.xendit.utils.CardValidator): card types and
 * the small helpers that the app's own card checks (Luhn sum, expiry, CVN length) are built from.
 */
package com.xendit.utils;

public class CardValidator {

    public enum CardType { VISA, VISA_ELECTRON, MASTERCARD, AMEX, DISCOVER, JCB, DANKORT, MAESTRO, OTHER }

    /** The number without white space; null stays null. */
    public static String cleanCardNumber(String cardNumber) {
        return cardNumber == null ? null : cardNumber.replaceAll("\\s+", "");
    }

    /** True when the text is one or more digits only. */
    public static boolean isNumeric(String text) {
        return text != null && !text.isEmpty() && text.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    /** The text as a number, or -1 when it is not one. */
    public static int parseNumber(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** American Express numbers start with 34 or 37. */
    public static boolean isCardAmex(String cardNumber) {
        return cardNumber != null && (cardNumber.startsWith("34") || cardNumber.startsWith("37"));
    }
}
