package app.media

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts for chat messages and lists, in Indonesian.
 */
object DateFormatter {

    private val locale = Locale("id")

    /**
     * The time of day of a message, e.g. "14:05".
     */
    @JvmStatic
    fun formatMessageTime(date: Date?): String = if (date == null) "" else SimpleDateFormat("HH:mm", locale).format(date)

    /**
     * The day of a message, e.g. "05 Maret 2024".
     */
    @JvmStatic
    fun formatDate(date: Date?): String = if (date == null) "" else SimpleDateFormat("dd MMMM yyyy", locale).format(date)

    /**
     * A date text in another layout, e.g. "2024-03-05" from "yyyy-MM-dd" to "MMMM yyyy" gives
     * "Maret 2024". A text that does not match the input layout is returned as it is.
     */
    @JvmStatic
    fun formatDate(date: String, inputPattern: String, outputPattern: String): String {
        val parsed = try {
            SimpleDateFormat(inputPattern, locale).parse(date)
        } catch (e: java.text.ParseException) {
            null
        }
        return if (parsed == null) date else SimpleDateFormat(outputPattern, locale).format(parsed)
    }

    @JvmStatic
    fun format(date: String, inputPattern: String, outputPattern: String): String = formatDate(date, inputPattern, outputPattern)
}
