/*
 * Reads the whole response body as a String; getProfiles maps with it.
 */
package app.data.repository

import io.reactivex.functions.Function

import okhttp3.ResponseBody

object ProfilesBodyStringMapper : Function<ResponseBody, String>{
    override fun apply(t: ResponseBody): String {
        return t.string()
    }
}
