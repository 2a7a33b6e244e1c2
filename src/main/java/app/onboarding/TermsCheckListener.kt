/*
 * Keeps the register button enabled only while the terms checkbox is checked.
 */
package app.onboarding

import android.widget.CompoundButton

class TermsCheckListener(private val fragment: SignUpFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.mViewDataBinding.btnRegister.isEnabled = isChecked
    }
}
