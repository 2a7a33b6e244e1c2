package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * @property data List<Province>?
 */
data class ProvinceModel(
        /**
         * @property status Int
         */
        override var status: Int,

        /**
         * @property message String
         */
        override var message: String,

        /**
         * @property token Token
         */
        override var token: Token,

        @Json(name = "data")
        val data: List<Province>? = null
) : BaseModel()
