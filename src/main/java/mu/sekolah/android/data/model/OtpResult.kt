/*
 * OTP response whose status, message and token override BaseModel members.
 */
package mu.sekolah.android.data.model

data class OtpResult (
        override var status: Int,
        override var message: String,
        override var token: Token
) : BaseModel()
