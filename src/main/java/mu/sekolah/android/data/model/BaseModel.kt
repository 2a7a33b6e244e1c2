/*
 * Non-null status, message and token that every response model, such as BannerResult, must carry.
 */
package mu.sekolah.android.data.model

abstract class BaseModel {
    abstract var status: Int
    abstract var message: String
    abstract var token: Token
}
