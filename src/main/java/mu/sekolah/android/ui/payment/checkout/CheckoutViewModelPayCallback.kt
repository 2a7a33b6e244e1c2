/*
 * Wraps a lambda as a Function1 object that forwards each Pay.Result to it.
 */
package mu.sekolah.android.ui.payment.checkout

import mu.sekolah.android.data.model.v2.Pay

class CheckoutViewModelPayCallback(private val doOnNext: (Pay.Result) -> Unit) : Function1<Pay.Result, Unit> {
    override fun invoke(it: Pay.Result) = doOnNext(it)
}
