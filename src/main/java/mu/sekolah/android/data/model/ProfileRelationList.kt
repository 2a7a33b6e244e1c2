/*
 * Describes one parent-child relation with both RelationData sides and their user ids, made
 * Parcelable by generated code.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The status key lands in isConfirmed as a raw String defaulting to empty, and missing ids default
 * to 0.
 */
@Parcelize
data class ProfileRelationList (
	@Json(name = "id") var id: Int = 0,
	@Json(name = "parent") var parent: RelationData? = null,
	@Json(name = "child") var child: RelationData? = null,
	@Json(name = "status") var isConfirmed: String = "",
	@Json(name = "child_user") var childId: Int = 0,
	@Json(name = "parent_user") var parentId: Int = 0,
): Parcelable
