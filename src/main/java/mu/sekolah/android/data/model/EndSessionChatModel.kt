package mu.sekolah.android.data.model

import h0.n.a.k

data class EndSessionChatModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data") val data: Data? = null
) : BaseModel() {
    /**
     * This nested status is separate from the outer BaseModel status and may be null.
     */
    data class Data(
        @k(name = "status") val status: Int? = null,
        @k(name = "results") val results: Results? = null
    ) {
        data class Results(
            @k(name = "participants_removed") val participantsRemoved: String? = null
        )
    }
}
