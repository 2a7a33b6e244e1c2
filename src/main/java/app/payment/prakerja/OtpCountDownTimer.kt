/*
 * Drives the resend countdown on the OTP screen. Every tick rewrites the timer label with the
 * seconds left. On finish it removes the countdown spacing, reveals and enables the second resend
 * button and disables the first. Each new label is also stored in the shared textRef holder, so
 * the holder of that reference sees the latest text. The layoutParams object is changed in place
 * and then reassigned to countDownText.
 */
package app.payment.prakerja

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import mu.sekolah.android.R

class OtpCountDownTimer(
    val fragment: PrakerjaOtpFragment,
    val textRef: Ref.ObjectRef<SpannableStringBuilder>,
    val layoutParams: LinearLayout.LayoutParams, millisInFuture: Long, countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val builder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(fragment.resources.getColor(R.color.colorResendDisable))
        val colorStart = builder.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = builder.length
        // Seconds come from integer division, so 59_999 ms left shows 59 and a last tick under one
        // second shows 0.
        builder.append("Kirim Ulang Kode (${millisUntilFinished / 1000})")
        builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textRef.element = builder
        fragment.mViewDataBinding.tvTimer.text = textRef.element
    }

    override fun onFinish() {
        // The margins are zeroed on the passed params, and reassigning them to countDownText makes
        // the view apply the change.
        layoutParams.setMargins(0, 0, 0, 0)
        fragment.mViewDataBinding.countDownText.layoutParams = layoutParams
        // Clearing the timer label leaves the second resend button as the only prompt.
        fragment.mViewDataBinding.tvTimer.text = SpannableStringBuilder().append("")
        fragment.run {
            mViewDataBinding.btnResendSecond.visibility = View.VISIBLE
            mViewDataBinding.btnResendSecond.isEnabled = true
        }

        val builder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(fragment.resources.getColor(R.color.colorPending))
        val start = builder.length
        builder.append("Kirim Ulang Kode")
        builder.setSpan(colorSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textRef.element = builder
        fragment.mViewDataBinding.btnResendSecond.text = textRef.element
        // The first button is disabled here, so only the second one stays active after the
        // countdown.
        fragment.mViewDataBinding.btnResendFirst.isEnabled = false
    }
}
