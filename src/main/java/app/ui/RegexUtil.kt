package app.ui

import java.util.regex.Pattern

/**
 * The input patterns of CustomTextInputLayout (its pattern type attribute: 0 default, 1 email,
 * 2 phone, 3 password) and of name fields.
 */
object RegexUtil {
    /** Any text. */
    @JvmField
    val defaultPattern: Pattern = Pattern.compile(".*", Pattern.DOTALL)

    /** An e-mail address. */
    @JvmField
    val firstTypePattern: Pattern = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** A phone number with the +62 country prefix, e.g. +6281234567890. */
    @JvmField
    val phonePattern: Pattern = Pattern.compile("^\\+62[0-9]{8,13}$")

    @JvmField
    val secondTypePattern: Pattern = phonePattern

    /** A password of at least 8 characters. */
    @JvmField
    val thirdTypePattern: Pattern = Pattern.compile("^.{8,}$", Pattern.DOTALL)

    /** A person's name: letters, spaces, dots, apostrophes and hyphens. */
    @JvmField
    val NAME_PATTERN: Pattern = Pattern.compile("^[\\p{L} .'-]+$")
}
