/*
 * Carries the relation list from the data key plus BaseModel's status, message and token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ProfileRelationResult (
	override var status: Int,
	override var message: String,
	override var token: Token,
	@Json(name = "data") var data: List<ProfileRelationList>
) : BaseModel()
