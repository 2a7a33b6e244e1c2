/*
 * Resets the search box on click: it hides the soft keyboard for the activity's window, empties
 * the search text, hides the close icon and then runs onClear.
 */
package app.institution.products

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.LayoutSearchBinding
import app.util.visible

class ClearSearchClickListener(
    private val binding: LayoutSearchBinding,
    private val activity: Activity,
    private val onClear: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        binding.etSearch.text?.clear()
        binding.ivClose.visible(false)
        // onClear runs last, so the caller sees the field already empty and the close icon hidden.
        onClear()
    }
}
