/*
 * Makes a Retrofit call adapter that reuses RxJava 2 adaptation and turns each error from the
 * resulting stream into an ApiException. The factory gets the stock RxJava 2 adapter for the call
 * and wraps it. The wrapper passes items through unchanged and replaces each error with an
 * ApiException classed as HTTP, NETWORK or UNEXPECTED.
 */
package app.network

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.IOException
import java.lang.reflect.Type
import mu.sekolah.android.network.ApiException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Stock RxJava 2 factory whose adapters do the actual Call-to-stream work.
     */
    val rxAdapterFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        val wrappedAdapter = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, *>
        return ErrorMappingCallAdapter(retrofit, wrappedAdapter)
    }

    class ErrorMappingCallAdapter<R>(val retrofit: Retrofit, val wrappedAdapter: CallAdapter<R, *>) : CallAdapter<R, Observable<R>> {
        override fun responseType(): Type = wrappedAdapter.responseType()

        /**
         * The wrapped stream is treated as an Observable, so onErrorResumeNext can swap its errors
         * while items pass through unchanged.
         */
        override fun adapt(call: Call<R>): Observable<R> {
            return (wrappedAdapter.adapt(call) as Observable<R>)
                .onErrorResumeNext(object : Function<Throwable, Observable<R>> {
                    override fun apply(e: Throwable): Observable<R> {
                        val apiException: ApiException = when (e) {
                            is HttpException -> {
                                val response = e.response()
                                // For a 404 whose reason is Not Found, message becomes "404 Not
                                // Found" and url is the requested address; only HTTP errors carry
                                // the response and the Retrofit instance.
                                val url = response!!.raw().request().url().toString()
                                val message = "${response.code()} ${response.message()}"
                                ApiException(message, url, response, ApiException.Type.HTTP, null, retrofit)
                            }
                            is IOException -> {
                                // IOException covers connection and I/O failures; the original
                                // throwable is kept as the cause.
                                ApiException(e.message, null, null, ApiException.Type.NETWORK, e, null)
                            }
                            else -> {
                                ApiException(e.message, null, null, ApiException.Type.UNEXPECTED, e, null)
                            }
                        }
                        return Observable.error(apiException)
                    }
                })
        }
    }
}
