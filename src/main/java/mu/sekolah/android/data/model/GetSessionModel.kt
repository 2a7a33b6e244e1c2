package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * results has no default, so every instance must receive a list.
 */
data class GetSessionModel(
    @k(name = "")
    var status: Int,
    @k(name = "results")
    var results: List<Participant>
)
