/*
 * Reads the whole response body as a String; signInWithGoogle maps with it.
 */
package app.data.repository

import io.reactivex.functions.Function

import okhttp3.ResponseBody

object SignInBodyStringMapper : Function<ResponseBody, String>{
    override fun apply(t: ResponseBody): String {
        return t.string()
    }
}
