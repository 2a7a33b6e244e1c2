/*
 * Holds a cart read by Moshi from JSON, with its Cart items and total; every property has a
 * default, so ShoppingCart() gives an empty cart.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ShoppingCart (
        @field:Json(name = "id") var id: Int = 0,
        @field:Json(name = "user_id") var userId: Int = 0,
        @field:Json(name = "title") var title: String = "",
        @field:Json(name = "description") var description: String = "",
        @field:Json(name = "status") var status: Int = 0,
        @field:Json(name = "items") var items: MutableList<Cart> = ArrayList(),
        @field:Json(name = "total") var total: Double = 0.0)
