/*
 * One page of search results: BaseModel's status, message and token, plus total_page and a
 * LembagaModel list, which default to 0 and an empty list.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SearchLembagaModel(override var status: Int,
                              override var message: String,
                              override var token: Token,
                              @Json(name = "total_page") var totalPage: Int? = 0,
                              @Json(name = "data") var data: List<LembagaModel>? = listOf()): BaseModel()
