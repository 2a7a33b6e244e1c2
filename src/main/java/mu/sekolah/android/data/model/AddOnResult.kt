/*
 * Models a decoded response holding a status, a message, a token and the add-on list read from the
 * JSON key "data". Equality, hashing and text output are hand-written over those same four values.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class AddOnResult (
    override var status: Int,

    override var message: String,

    override var token: Token,

    // looping objek disebutkan dalam array
    @field:Json(name = "data")
    val data: List<AddOn>) :
    BaseModel() {

    /**
     * Two results are equal only when all four values match; after the is-check the safe cast
     * cannot yield null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOnResult) return false
        val result = other as? AddOnResult

        return status == result?.status
            && message == result?.message
            && token == result?.token
            && data == result?.data
    }

    /**
     * Mixes the four hashes with multiplier 31; status is a non-null Int, so the chain never falls
     * back to 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode()?.times(31)
        result = result?.plus(message?.hashCode() ?: 0)
        result = result?.times(31)?.plus(token?.hashCode() ?: 0)
        result = result?.times(31)?.plus(data.hashCode())
        return result ?: 0
    }

    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("AddOnResult(status=")
        strBuilder.append(status)
        strBuilder.append(", message=")
        strBuilder.append(message)
        strBuilder.append(", token=")
        strBuilder.append(token)
        strBuilder.append(", data=")
        strBuilder.append(data)
        strBuilder.append(")")

        return strBuilder.toString()
    }
}
