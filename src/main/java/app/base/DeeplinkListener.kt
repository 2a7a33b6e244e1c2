package app.base

/**
 * What a deep-link screen does after an e-mail verification link: the link belongs to another
 * user (onCancel), opens a screen (onResult) or only confirms (onConfirm).
 */
interface DeeplinkListener {
    fun onCancel()
    fun onResult(deepLinkType: String, slug: String, s: String?)
    fun onConfirm()
}
