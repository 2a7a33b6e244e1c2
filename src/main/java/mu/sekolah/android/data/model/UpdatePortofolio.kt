/*
 * Pairs a resource id with an integer status; both are mutable and default to zero.
 */
package mu.sekolah.android.data.model

data class UpdatePortofolio(
    var resource_id : Int = 0,
    var status : Int = 0
)
