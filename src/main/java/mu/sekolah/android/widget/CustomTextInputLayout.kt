/*
 * Extends the Material text input layout with pattern-based validation. After every invalidate, it
 * also reflectively calls the layout's private collapseHint method with false. The constructor
 * reads the hint animation flag, the validation flag, the error text and one of four regex choices
 * from styled attributes. It then posts a ValidationSetupTask to run 500 ms later.
 * validateEditText shows the error message only when the field is empty, but its return value also
 * requires the whole text to match the chosen pattern.
 */
package mu.sekolah.android.widget

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.widget.EditText
import app.common.base.Styleables
import app.pin.ValidationSetupTask
import app.ui.RegexUtil
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import java.util.regex.Pattern
import mu.sekolah.android.R

class CustomTextInputLayout : TextInputLayout {
    var collapseHintMethod: Method? = null
    var enabledValidation: Boolean = false
    var textValue: String = ""
    var pattern: Pattern = RegexUtil.defaultPattern
    var enableHintAnimation = false
    var errMessage: String = context.getString(R.string.require_field)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        enabledValidation = true
        try {
            // Looks up the declared method collapseHint taking a boolean by reflection. If the lookup fails,
            // the field stays null, and the call in invalidate then throws; that exception is
            // caught and printed.
            collapseHintMethod = TextInputLayout::class.java
                    .getDeclaredMethod("collapseHint", java.lang.Boolean.TYPE)
            collapseHintMethod!!.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // The task runs after the constructor has finished, so the attribute values read below are
        // already in place.
        postDelayed(ValidationSetupTask(this, context), 500)
        
        context
                .obtainStyledAttributes(attrs, Styleables.CustomTextInputLayout, 0, 0)
                .apply {
                    // indices: 0 hint animation, 1 validation, 2 error text, 3 pattern type
                    val reg = when (getInt(3, 0)) {
                        0 -> RegexUtil.defaultPattern
                        1 -> RegexUtil.firstTypePattern
                        2 -> RegexUtil.secondTypePattern
                        3 -> RegexUtil.thirdTypePattern
                        else -> RegexUtil.defaultPattern
                    }
                    // The error text attribute must be set; if it is missing, the !! throws during
                    // construction.
                    val errorText = getString(2)!!
                    // When these attributes are absent, validation defaults to on and hint
                    // animation to off.
                    val enableValidation = getBoolean(1, true)
                    val enableAnimation = getBoolean(0, false)
                    
                    setHintAnimationEnabled(enableAnimation)
                    errMessage = errorText
                    pattern = reg
                    enabledValidation = enableValidation
                    recycle()
                }
    }
    
    fun setDefaultPhoneFormat(edittext: EditText) {
        edittext.setText("+62")
        // Puts the caret right after the prefix, at index 3.
        Selection.setSelection(edittext.text, edittext.text.length)
    }
    
    fun clearSelection(text: EditText) {
        Selection.removeSelection(text.text)
    }
    
    fun validateEditText(): Boolean {
        // An EditText must be attached, otherwise the !! throws.
        textValue = editText!!.text.toString()
        if (textValue.isEmpty()) {
            isErrorEnabled = true
            error = errMessage
        } else {
            error = null
            isErrorEnabled = false
        }
        // The return value depends on the pattern, even when no error is shown.
        return validateValue(textValue)
    }
    
    fun setEnableValidation(enableValidation: Boolean) {
        enabledValidation = enableValidation
    }
    
    fun validateValue(value: String): Boolean {
        textValue = value
        // The pattern is recompiled from its source string on each call. Empty text is rejected
        // before matching, and matches() requires the whole text to fit the pattern.
        val compiledPattern = Pattern.compile(pattern.toString())
        return textValue.isNotEmpty() && compiledPattern.matcher(textValue).matches()
    }
    
    fun setRegPattern(pattern: Pattern) {
        this.pattern = pattern
    }
    
    fun setEnableAnimation(enableHintAnimation: Boolean) {
        this.enableHintAnimation = enableHintAnimation
    }
    
    fun setDefaultErrorMessage(message: String) {
        errMessage = message
    }
    
    /**
     * A failed method lookup or invocation is only printed, so invalidate itself never throws from
     * this step.
     */
    public override fun invalidate() {
        super.invalidate()
        try {
            collapseHintMethod!!.invoke(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
