package app.ui

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Patterns that CustomTextInputLayout validates its text against; its validationType attribute picks
 * default (0), first (1), second (2) or third (3).
 */
object RegexUtil {
    /** Any text that is not blank. */
    @JvmField
    val defaultPattern: Pattern = Pattern.compile("(?s).*\\S.*")

    /** An e-mail address. */
    @JvmField
    val firstTypePattern: Pattern = Patterns.EMAIL_ADDRESS

    /** A phone number with the +62 country prefix that the phone fields keep. */
    @JvmField
    val phonePattern: Pattern = Pattern.compile("\\+62[0-9]{8,13}")

    @JvmField
    val secondTypePattern: Pattern = phonePattern

    /** Digits only. */
    @JvmField
    val thirdTypePattern: Pattern = Pattern.compile("[0-9]+")

    /** A person's name: letters, spaces, dots, apostrophes and hyphens. */
    @JvmField
    val NAME_PATTERN: Pattern = Pattern.compile("[\\p{L} .'-]+")
}
