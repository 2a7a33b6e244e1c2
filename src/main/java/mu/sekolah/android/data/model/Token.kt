/*
 * Moshi maps the token string, storing the JSON token_type key in type.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Token(
    @field:Json(name = "token") var token: String? = "",
    @field:Json(name = "token_type") var type: String? = ""
)
