/*
 * Reads the whole response body as a String for use in Observable.map.
 */
package app.data.repository

import io.reactivex.functions.Function

import okhttp3.ResponseBody

object BodyStringMapper6 : Function<ResponseBody, String>{
    override fun apply(t: ResponseBody): String {
        return t.string()
    }
}
