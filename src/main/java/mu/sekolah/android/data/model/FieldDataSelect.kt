package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Without a use-site target, each k annotation applies to the constructor parameter.
 */
data class FieldDataSelect (
    @k(name = "type")
    var type: String? = "",
    @k(name = "value")
    var value: String? = "",
    @k(name = "label")
    var label: String? = "",
    @k(name = "order_id")
    var orderId: Int? = 0,
    @k(name = "level")
    var level: String? = null
)
