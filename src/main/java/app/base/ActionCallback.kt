/*
 * Callback contract with cancel, confirm, and a three-string result notification.
 */
package app.base

interface ActionCallback {
    fun onCancel()

    fun onConfirm()

    fun onResult(message: String, action: String, review: String)
}
