package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * One page of programs, the url of the next page ("" on the last page) and the filter and sort
 * choices that fit the search.
 */
data class ProductListResult(
    override var status: Int = 0,
    override var message: String = "",
    override var token: Token = Token(),
    @field:Json(name = "data") var productList: List<Product> = listOf(),
    @field:Json(name = "next_url") var nextUrl: String = "",
    @field:Json(name = "filter") var filterList: CategoryFilter? = null,
    @field:Json(name = "sort") var sortDataFilter: List<SortDataFilter>? = null
) : BaseModel()
