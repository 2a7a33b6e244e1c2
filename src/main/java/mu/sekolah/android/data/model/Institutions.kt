package mu.sekolah.android.data.model

import h0.n.a.k

data class Institutions(
    @k(name = "id")
    var id: Int? = 0,
    @k(name = "name")
    var name: String? = "",
    @k(name = "slug")
    var slug: String? = "",
    @k(name = "type")
    var type: Int? = 0,
    @k(name = "type_label")
    var type_label: String? = "",
    @k(name = "avatar")
    var avatar: String? = "",
    @k(name = "logo")
    var logo: String? = "",
    @k(name = "mobile_cover")
    var cover: String? = "",
    @Transient
    var typeItem: Int = 0
) {
    override fun toString(): String {
        return "Institutions(id=$id, name=$name, slug=$slug, type=$type, type_label=$type_label, avatar=$avatar, logo=$logo, cover=$cover, typeItem=$typeItem)"
    }
}
