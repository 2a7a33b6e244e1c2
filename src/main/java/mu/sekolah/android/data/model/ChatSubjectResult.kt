package mu.sekolah.android.data.model

import h0.n.a.k

data class ChatSubjectResult(
    override var status: Int,
    override var message: String,
    override var token: Token,

    @field:k(name = "data")
    var subjects: MutableList<ChatSubjectModel>
) : BaseModel()
