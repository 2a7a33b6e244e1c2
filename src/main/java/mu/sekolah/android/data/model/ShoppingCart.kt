package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Every property has a default, so a no-argument cart exists: empty items and a total of 0.0.
 */
data class ShoppingCart (
        @field:k(name = "id") var id: Int = 0,
        @field:k(name = "user_id") var userId: Int = 0,
        @field:k(name = "title") var title: String = "",
        @field:k(name = "description") var description: String = "",
        @field:k(name = "status") var status: Int = 0,
        @field:k(name = "items") var items: MutableList<Cart> = ArrayList(),
        @field:k(name = "total") var total: Double = 0.0)
