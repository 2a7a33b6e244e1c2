/*
 * Maps animation time to progress with a quadratic ease-out, 1 - (1 - t)², so t = 0.5 gives 0.75
 * and t = 1 gives 1.
 */
package app.payment.response

import android.view.animation.Interpolator
import kotlin.math.pow
import mu.sekolah.android.ui.payment.response.PaymentResponseFragment

class EaseOutInterpolator(private val fragment: PaymentResponseFragment) :
	Interpolator {
	override fun getInterpolation(time: Float): Float {
		return (1.0 - (1f - time).toDouble().pow(2.0)).toFloat()
	}
}
