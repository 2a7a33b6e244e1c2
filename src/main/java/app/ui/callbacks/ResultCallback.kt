/*
 * Generic callback delivering either a typed value with message, or an error message.
 */
package app.ui.callbacks

interface ResultCallback<T> {
    fun onResult(value: T, message: String)
    fun onError(message: String)
}
