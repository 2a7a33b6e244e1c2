/*
 * Holds payment details for a history entry and formats the paid time for display.
 */
package mu.sekolah.android.data.model

import android.util.Log
import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Locale

data class HistoryPayment(

    @Json(name = "channel_detail")
    var outlet: String,
    @Json(name = "paid_at")
    var paid_at: String? = null

) {

    /**
     * Parses paid_at, reading the quoted 'Z' as a literal, so the time is taken in the device's
     * default zone. It formats the result as "dd MMM yyyy, HH:mm" with Indonesian month names. A
     * parse failure is logged and returns the same fallback text as a missing value.
     */
    fun getTime(): String{
        // A missing paid_at gives the fallback text without parsing.
        val timeStamp = paid_at ?: return "--:--:--"
        val locale = Locale("id")
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
        val desiredDateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", locale)
        return try {
            val date = currentDateFormat.parse(timeStamp)
            desiredDateFormat.format(date!!)
        } catch (e: Exception) {
            Log.d("convertFieldToString", e.message.toString())
            "--:--:--"
        }
    }



}
