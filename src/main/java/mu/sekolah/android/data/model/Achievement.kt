package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Payload field "avatar" maps to imageUrl; percentage stays a String.
 */
data class Achievement(
    @k(name = "id") var id: Int,
    @k(name = "avatar") var imageUrl: String,
    @k(name = "title") var title: String,
    @k(name = "percentage") var percentage: String
)
