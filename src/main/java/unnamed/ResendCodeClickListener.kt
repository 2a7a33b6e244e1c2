/*
 * Drives the two resend controls on a PrakerjaOtpFragment held in phoneField. The first branch
 * disables the first resend button and relabels it in a coloured span. It also moves the countdown
 * text down, greys out and disables the second button, and shows the timer texts. It then starts
 * an OtpCountDownTimer, which the fragment keeps in countDownTimer. The second branch asks
 * PrakerjaViewModel to send the OTP again and hides the second button.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.FragmentPrakerjaOtpBinding
import app.payment.prakerja.OtpCountDownTimer
import app.payment.prakerja.PrakerjaOtpFragment
import app.payment.prakerja.PrakerjaViewModel
import kotlin.jvm.internal.Ref
import mu.sekolah.android.R

// kind 0 starts the resend countdown, kind 1 sends the code again.
class ResendCodeClickListener(
    val kind: Int,
    val phoneField: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = phoneField as PrakerjaOtpFragment
                val binding = fragment.viewDataBinding as FragmentPrakerjaOtpBinding
                binding.btnResendFirst.isEnabled = false
                val builder = SpannableStringBuilder()
                val span = ForegroundColorSpan(fragment.resources.getColor(R.color.colorBlackTransparent))
                // The builder is new, so start is 0. The span therefore covers all 17 characters
                // of "Belum dapat kode?", from 0 to 17.
                val start = builder.length
                builder.append("Belum dapat kode?")
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.btnResendFirst.text = builder

                val ref = Ref.ObjectRef<SpannableStringBuilder>()
                val params = binding.countDownText.layoutParams as LinearLayout.LayoutParams
                // setMargins takes raw pixels: top becomes 40 px, and the left, right and bottom
                // margins become 0.
                params.setMargins(0, 40, 0, 0)
                binding.countDownText.layoutParams = params
                binding.btnResendSecond.isEnabled = false
                binding.btnResendSecond.setTextColor(
                    ContextCompat.getColor(binding.btnResendSecond.context, R.color.colorResendDisable)
                )
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvText1.visibility = View.VISIBLE
                binding.tvText2.visibility = View.VISIBLE
                // Counts down from the fragment's timeoutMillis, ticking every 1000 ms. The
                // empty holder and the adjusted params go to the timer.
                val timer = OtpCountDownTimer(fragment, ref, params, fragment.timeoutMillis, 1000L)
                // The timer is stored on the fragment before start, so the fragment holds the
                // running instance.
                fragment.countDownTimer = timer
                timer.start()
            }
            1 -> {
                val fragment = phoneField as PrakerjaOtpFragment
                val viewModel = fragment.viewModel as PrakerjaViewModel
                // A null program id is passed on as null. The string template turns a null
                // voucherCode into the text "null".
                viewModel.sendOtp(viewModel.programDescription.value?.id,"${viewModel.voucherCode.value}")
                val binding = fragment.viewDataBinding as FragmentPrakerjaOtpBinding
                binding.btnResendSecond.visibility = View.GONE
                binding.btnResendSecond.isEnabled = false
            }
            else -> throw NullPointerException()
        }
    }
}
