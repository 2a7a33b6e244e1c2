/*
 * Inflates dialog_with_text_field_name under AppTheme and checks what its attributes set on
 * CustomTextInputLayout, then how validation sets and clears the field's error.
 */
package mu.sekolah.android.widget

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.ui.RegexUtil
import mu.sekolah.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTextInputLayoutTest {
    @Test
    fun layoutInflatesTheFieldWithTheAttributesItSets() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A null parent gives the inflated root no layout params from a container; only the field
        // and its child are checked.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_with_text_field_name, null)
        val field = view.findViewById<CustomTextInputLayout>(R.id.til_field)!!

        assertEquals(context.getString(R.string.error_name), field.errMessage)
        // assertSame: the field holds the shared default pattern object itself, not an equal copy.
        assertSame(RegexUtil.defaultPattern, field.pattern)
        assertTrue(field.enabledValidation)
        assertFalse(field.isHintAnimationEnabled)
        assertEquals(context.getString(R.string.hint_name), field.hint.toString())
        // Identity check: the layout's EditText is the et_field child, the one the validation
        // below reads.
        assertTrue(field.editText === view.findViewById(R.id.et_field))
    }

    @Test
    fun validationRejectsEmptyTextAndShowsTheRequiredMessage() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val field = LayoutInflater.from(context).inflate(R.layout.dialog_with_text_field_name, null)
            .findViewById<CustomTextInputLayout>(R.id.til_field)!!

        // Empty text fails and puts the error_name message on the field as its error.
        assertFalse(field.validateEditText())
        assertEquals(context.getString(R.string.error_name), field.error.toString())
        field.editText!!.setText("Budi")
        assertTrue(field.validateEditText())
        // The required-field message goes once the text is valid.
        assertNull(field.error)
        field.setRegPattern(RegexUtil.NAME_PATTERN)
        // Once NAME_PATTERN is set, "Budi 2" must fail validateValue.
        assertFalse(field.validateValue("Budi 2"))
    }
}
