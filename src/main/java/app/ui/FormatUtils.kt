/*
 * Formats dates, prices and relative times for display in Indonesian. Server timestamps are parsed
 * with a pattern ending in a literal Z; formatDateTime can first shift them to the device zone
 * through convertUtcToLocal, then picks an output pattern by type and appends a zone label matched
 * from the device zone's abbreviation. Prices use the Indonesian currency pattern with dot
 * grouping and no fraction digits, and timeAgo turns a timestamp into an Indonesian relative
 * phrase.
 */
package app.ui

import android.text.TextUtils
import android.util.Log
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mu.sekolah.android.util.Constant

object FormatUtils {

    /**
     * Millisecond lengths used as the thresholds in timeAgo.
     */
    private const val MINUTE_MILLIS = 60000L
    private const val HOUR_MILLIS = 3600000L
    private const val DAY_MILLIS = 86400000L

    /**
     * Both formatters use the Indonesian locale and the device's default zone, so the literal Z is
     * matched as plain text and the clock time is never shifted; any failure returns the
     * placeholder instead of throwing.
     */
    fun formatDate(
            inputString: String,
            inputFormat: String?,
            outputFormat: String,
            outputLocale: Locale?
    ): String {
        val indonesiaLocale = Locale("id")
        val sdfInput = if (inputFormat == null)
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", indonesiaLocale)
        else
            SimpleDateFormat(inputFormat, indonesiaLocale)
        val sdfOutput = SimpleDateFormat(outputFormat, indonesiaLocale)
        return try {
            val d = sdfInput.parse(inputString)
            sdfOutput.format(d!!)
        } catch (ex: Exception) {
            Log.d("convertFieldToString", ex.message.toString())
            "--:--:--"
        }

    }


    fun formatDateTime(date: String, type: Constant.DateTimeType, useLocalTimeZone: Boolean): String {

        // The Calendar's GMT zone never reaches the formatter, which uses the device's default
        // zone, so timezone holds that zone's abbreviation for the current moment.
        val kalender = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val tangsi = kalender.time
        val timezone = SimpleDateFormat("z", Locale.getDefault()).format(tangsi)

        // The shift turns UTC into local clock time but keeps the same pattern, so the formatting
        // below still parses it.
        val finalDate = if (useLocalTimeZone) toLocalDate(date) else date
        // Matched by ordinal: SHORT gives day-month-year with time, LONG adds the weekday and full
        // month name, and any other type uses the abbreviated month; the label is appended even to
        // the placeholder, giving "--:--:-- WIB".
        return when (type.ordinal) {
            Constant.DateTimeType.SHORT.ordinal ->
                when {
                    // Only the three Indonesian zones get a label; the fallback passes null, which
                    // formatDate turns into the same input pattern, so its text differs only by
                    // having no suffix.
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIB ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd-MM-yyyy, HH:mm",
                                null) + " WIB"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WITA ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd-MM-yyyy, HH:mm",
                                null) + " WITA"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIT ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd-MM-yyyy, HH:mm",
                                null) + " WIT"
                    else -> formatDate(finalDate, null, "dd-MM-yyyy, HH:mm", null)

                }
            Constant.DateTimeType.LONG.ordinal ->
                when {
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIB ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "EEEE, dd MMMM yyyy, HH:mm",
                                null) + " WIB"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WITA ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "EEEE, dd MMMM yyyy, HH:mm",
                                null) + " WITA"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIT ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "EEEE, dd MMMM yyyy, HH:mm",
                                null) + " WIT"
                    else -> formatDate(finalDate, null, "EEEE, dd MMMM yyyy, HH:mm", null)

                }
            else ->
                when {
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIB ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd MMM yyyy, HH:mm",
                                null) + " WIB"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WITA ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd MMM yyyy, HH:mm",
                                null) + " WITA"
                    Constant.TimeZone.fromValue(timezone) === Constant.TimeZone.WIT ->
                        formatDate(finalDate,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd MMM yyyy, HH:mm",
                                null) + " WIT"
                    else -> formatDate(finalDate, null, "dd MMM yyyy, HH:mm", null)

                }
        }
    }

    @JvmStatic
    fun formatPrice(value: String, useCurrencySymbol: Boolean): String {
        // Separators are set explicitly, so the output does not rely on the platform's locale data
        // for them.
        val locale = Locale("in", "id")
        val sym = DecimalFormatSymbols.getInstance(locale)
        sym.groupingSeparator = '.'
        sym.monetaryDecimalSeparator = ','

        sym.currencySymbol = if (useCurrencySymbol)
            sym.currencySymbol
        else
            ""

        val currencyFormat = DecimalFormat.getCurrencyInstance(locale) as DecimalFormat

        // Rebuilding from the locale's currency pattern keeps its symbol placement with the
        // adjusted symbols; with no fraction digits, half-even rounding prints "1500.5" as
        // Rp1.500.
        val formatter = DecimalFormat(currencyFormat.toPattern(), sym)
        formatter.maximumFractionDigits = 0
        return if (TextUtils.isEmpty(value))
            formatter.format(0L)
        else
            formatter.format(value.toDouble())
    }

    /** The name PaymentDetailBinding formats prices by: formatPrice. */
    @JvmStatic
    fun formatCurrency(value: String, useCurrencySymbol: Boolean): String = formatPrice(value, useCurrencySymbol)

    fun formatPriceOrFree(currencyDecimal: BigDecimal): String {
        return if (currencyDecimal > BigDecimal.ZERO) {
            val val_ = currencyDecimal.toString()

            formatPrice(val_, true)
        } else
            "Gratis"
    }


    fun toLocalDate(date: String): String {
        return convertUtcToLocal(null, date)
    }


    /**
     * Parses as UTC and reprints in the device's default zone, always with the default pattern and
     * its literal Z, e.g. 01:00 becomes 08:00 on a UTC+7 device; text that doesn't parse comes
     * back unchanged.
     */
    fun convertUtcToLocal(inputDateFormat: String?, date: String): String {
        val df = SimpleDateFormat(inputDateFormat
                ?: "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID"))
        df.timeZone = TimeZone.getTimeZone("UTC")

        val answer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID"))
        answer.timeZone = TimeZone.getDefault()

        try {
            val tempDate = df.parse(date) as Date

            return answer.format(tempDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun emptyIfNull(x: String): String {
        return if (x.isEmpty()) "" else x
    }

    @Suppress("MagicNumber")
    fun timeAgo(time: String): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id"))
        // Parsing uses the device's default zone and is not guarded, so malformed text throws
        // ParseException to the caller.
        val itemDate = sdf.parse(time) as Date

        var time = itemDate.time
        // Values below 10^12 are taken as seconds and scaled to milliseconds.
        if (time < 1000000000000L) {
            time *= 1000
        }

        val now = System.currentTimeMillis()
        // Future or non-positive times return null instead of a phrase.
        if (time > now || time <= 0) {
            return null
        }

        @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
        val  diff = now - time
        // Ranges are checked in order: 45 minutes gives the minutes phrase, 55 falls to one hour,
        // 150 minutes divides to 2 hours, 30 hours is kemarin and 75 hours floors to 3 days.
        return when {
            diff < MINUTE_MILLIS -> "baru saja"
            diff < 2 * MINUTE_MILLIS -> "1 menit yang lalu"
            diff < 50 * MINUTE_MILLIS -> "${(diff / MINUTE_MILLIS)} menit yang lalu"
            diff < 90 * MINUTE_MILLIS -> "1 jam yang lalu"
            diff < 24 * HOUR_MILLIS -> "${(diff / HOUR_MILLIS)} jam yang lalu"
            diff < 48 * HOUR_MILLIS -> "kemarin"
            else -> "${(diff / DAY_MILLIS)} hari yang lalu"
        }
    }

}

/**
 * A price text, e.g. "150000" as "Rp150.000" (see FormatUtils.formatPrice).
 */
fun String.formatPrice(addCurrency: Boolean): String = FormatUtils.formatPrice(this, addCurrency)
