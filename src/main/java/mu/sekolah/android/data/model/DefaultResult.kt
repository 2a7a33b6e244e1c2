/*
 * Response carrying only the BaseModel fields; each has a default, so it can be built with no
 * arguments.
 */
package mu.sekolah.android.data.model

data class DefaultResult(
        override var status: Int = 0,

        override var message: String = "",
        override var token: Token = Token()
) : BaseModel() {

    override fun toString() = "DefaultResult(" +
            "status=$status, " +
            "message=$message, " +
            "token=$token)"
}
