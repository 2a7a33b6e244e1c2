/*
 * Colors the check-answer button's text from a Boolean value: the pending color when true and the
 * disabled color when false. A null or non-Boolean value makes the cast throw.
 */
package app.quiz

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import mu.sekolah.android.R

class ButtonColorObserver<T>(private val fragment: QuizFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val mEnableButton = t as Boolean
        if (mEnableButton) {
            fragment.viewDataBinding.btnCheckAnswer.setTextColor(
                ContextCompat.getColor(fragment.viewDataBinding.btnCheckAnswer.context, R.color.colorPending)
            )
        } else {
            fragment.viewDataBinding.btnCheckAnswer.setTextColor(
                ContextCompat.getColor(fragment.viewDataBinding.btnCheckAnswer.context, R.color.colorResendDisable)
            )
        }
    }
}
