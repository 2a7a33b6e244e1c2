package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * nextUrl and institutions have no defaults and are non-null, so both must always be supplied.
 */
data class InstitutionListResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "next-url")
    val nextUrl: String,
    @k(name = "data")
    val institutions: List<Institutions>
) : BaseModel() {
    override fun toString(): String {
        return "InstitutionListResult(status=$status, message=$message, token=$token, nextUrl=$nextUrl, institutions=$institutions)"
    }
}
