/*
 * Describes one selectable option read from JSON: type, value, label, order_id and an optional
 * level that defaults to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class FieldDataSelect (
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "value")
    var value: String? = "",
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "order_id")
    var orderId: Int? = 0,
    @Json(name = "level")
    var level: String? = null
)
