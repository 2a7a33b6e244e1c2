/*
 * Turns an OkHttp response body into its whole text for RxJava mapping.
 */
package app.data.repository

import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ResponseBodyStringMapper : Function<ResponseBody, String> {
    override fun apply(t: ResponseBody): String = t.string()
}
