/*
 * Holds app settings decoded from JSON: version data, several on/off flags with their messages, a
 * set of site links and the payment version. Every property is nullable and has a default that
 * applies when the constructor is called without it. In that case flags are false, texts are empty
 * and paymentVersion is "v3". Equality, hashing and text output are written by hand over all 18
 * properties and must be kept in step whenever one is added or removed.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class AppConfig (
    @field:Json(name = "versionCode")
    val versionCode: Int? = 0,

    @field:Json(name = "versionName")
    val versionName: String? = "",

    // paksa user melakukan update
    @field:Json(name = "set_force_update")
    val isForceUpdate: Boolean? = false,

    @field:Json(name = "set_pass_completion")
    val isCompletionPass: Boolean? = false,

    // tampilkan dialog untuk update
    @field:Json(name = "set_show_dialog_update")
    val showDialog: Boolean? = false,

    // status server sedang maintenance (true)
    @field:Json(name = "server_maintenance")
    val serverMaintenance: Boolean? = false,

    // pesan server tengah melakukan maintenance
    @field:Json(name = "server_maintenance_message")
    val serverMaintenanceMessage: String? = "",

    @field:Json(name = "force_update_message")
    val forceUpdateMessage: String? = "",

    // url situs untuk menghubungi developer aplikasi
    @field:Json(name = "url-contact")
    val urlContact: String? = "",

    // url tentang aplikasi
    @field:Json(name = "url-about")
    val urlAbout: String? = "",

    // url pertanyaan yang sering diajukan
    @field:Json(name = "url-faq")
    val urlFaq: String? = "",

    // url mitra
    @field:Json(name = "url-mitra")
    val urlMitra: String? = "",

    // url syarat ketentuan penggunaan aplikasi
    @field:Json(name = "url-syarat")
    val urlSyarat: String? = "",

    // url kebijakan privasi aplikasi
    @field:Json(name = "url-privasi")
    val urlPrivacy: String? = "",

    // url kebijakan penarikan dana aplikasi
    @field:Json(name = "url-refund")
    val urlRefund: String? = "",

    // aktifkan login OTP
    @field:Json(name = "set_enable_login_otp")
    val isEnableLoginOtp: Boolean? = false,

    // aktifkan mata pelajaran
    @field:Json(name = "set_enable_tanyamu_subject")
    val isEnableTanyamuSubject: Boolean? = false,

    // versi payment yang dijalankan untuk pembayaran (bawaan v3)
    @field:Json(name = "payment_version")
    val paymentVersion: String? = "v3"
) {

    /**
     * Kotlin keeps these explicit bodies in a data class instead of generating its own, so only
     * the properties listed here count toward equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfig) return false
        val config = other as? AppConfig

        // Two nulls compare equal, but null and false differ, so a payload sending null for a flag
        // is not equal to one sending false.
        return versionCode == config?.versionCode
            && versionName == config?.versionName
            && isForceUpdate == config?.isForceUpdate
            && isCompletionPass == config?.isCompletionPass
            && showDialog == config?.showDialog
            && serverMaintenance == config?.serverMaintenance
            && serverMaintenanceMessage == config?.serverMaintenanceMessage
            && forceUpdateMessage == config?.forceUpdateMessage
            && urlContact == config?.urlContact
            && urlAbout == config?.urlAbout
            && urlFaq == config?.urlFaq
            && urlMitra == config?.urlMitra
            && urlSyarat == config?.urlSyarat
            && urlPrivacy == config?.urlPrivacy
            && urlRefund == config?.urlRefund
            && isEnableLoginOtp == config?.isEnableLoginOtp
            && isEnableTanyamuSubject == config?.isEnableTanyamuSubject
            && paymentVersion == config?.paymentVersion
    }

    override fun hashCode(): Int {
        // Starts from versionCode × 31, which is never null, so every later ?. step runs, and Int
        // overflow simply wraps. Example: versionCode = 3 and versionName null give 93; then
        // isForceUpdate = true gives 93 × 31 + 1231 = 4114.
        var result: Int? = (versionCode?.hashCode() ?: 0) * 31
        result = result?.plus(versionName?.hashCode() ?: 0)
        result = result?.times(31)?.plus(isForceUpdate?.hashCode() ?: 0)
        result = result?.times(31)?.plus(isCompletionPass?.hashCode() ?: 0)
        result = result?.times(31)?.plus(showDialog?.hashCode() ?: 0)
        result = result?.times(31)?.plus(serverMaintenance?.hashCode() ?: 0)
        result = result?.times(31)?.plus(serverMaintenanceMessage?.hashCode() ?: 0)
        result = result?.times(31)?.plus(forceUpdateMessage?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlContact?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlAbout?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlFaq?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlMitra?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlSyarat?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlPrivacy?.hashCode() ?: 0)
        result = result?.times(31)?.plus(urlRefund?.hashCode() ?: 0)
        result = result?.times(31)?.plus(isEnableLoginOtp?.hashCode() ?: 0)
        result = result?.times(31)?.plus(isEnableTanyamuSubject?.hashCode() ?: 0)
        // Any property folded in here must also be compared in equals, otherwise two equal configs
        // could produce different hashes.
        result = result?.times(31)?.plus(paymentVersion?.hashCode() ?: 0)
        return result ?: 0
    }

    /**
     * Prints each property as name=value in declaration order, such as AppConfig(versionCode=3,
     * versionName=null, ...); StringBuilder.append renders null values as the text "null".
     */
    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("AppConfig(versionCode=")
        strBuilder.append(versionCode)
        strBuilder.append(", versionName=")
        strBuilder.append(versionName)
        strBuilder.append(", isForceUpdate=")
        strBuilder.append(isForceUpdate)
        strBuilder.append(", isCompletionPass=")
        strBuilder.append(isCompletionPass)
        strBuilder.append(", showDialog=")
        strBuilder.append(showDialog)
        strBuilder.append(", serverMaintenance=")
        strBuilder.append(serverMaintenance)
        strBuilder.append(", serverMaintenanceMessage=")
        strBuilder.append(serverMaintenanceMessage)
        strBuilder.append(", forceUpdateMessage=")
        strBuilder.append(forceUpdateMessage)
        strBuilder.append(", urlContact=")
        strBuilder.append(urlContact)
        strBuilder.append(", urlAbout=")
        strBuilder.append(urlAbout)
        strBuilder.append(", urlFaq=")
        strBuilder.append(urlFaq)
        strBuilder.append(", urlMitra=")
        strBuilder.append(urlMitra)
        strBuilder.append(", urlSyarat=")
        strBuilder.append(urlSyarat)
        strBuilder.append(", urlPrivacy=")
        strBuilder.append(urlPrivacy)
        strBuilder.append(", urlRefund=")
        strBuilder.append(urlRefund)
        strBuilder.append(", isEnableLoginOtp=")
        strBuilder.append(isEnableLoginOtp)
        strBuilder.append(", isEnableTanyamuSubject=")
        strBuilder.append(isEnableTanyamuSubject)
        strBuilder.append(", paymentVersion=")
        strBuilder.append(paymentVersion)
        strBuilder.append(")")

        return strBuilder.toString()
    }
}
