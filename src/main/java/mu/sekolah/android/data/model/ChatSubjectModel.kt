package mu.sekolah.android.data.model

import h0.n.a.k

data class ChatSubjectModel(
    @field:k(name = "id")
    var id: Int,

    @field:k(name = "name")
    var name: String,

    @field:k(name = "avatar")
    var avatar: String,

    @field:k(name = "price_normal")
    var priceNormal: String,

    @field:k(name = "price")
    var price: String
)
