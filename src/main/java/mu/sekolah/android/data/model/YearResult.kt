/*
 * A BaseModel response whose JSON data array is read into productList as Product items.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class YearResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @Json(name = "data")
        val productList: List<Product>) : BaseModel()
