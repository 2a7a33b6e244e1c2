package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import androidx.core.text.HtmlCompat
import androidx.appcompat.app.AlertDialog
import mu.sekolah.android.widget.CustomTextInputLayout
import mu.sekolah.android.widget.ViewState
import app.binding.BindingAdapters
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.PhoneInputCardBinding
import app.ui.RegexUtil
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

/**
 * VISIBLE when visible is true, GONE otherwise.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty") set(value) = setVisible(value)

fun View.setViewVisible(visible: Boolean) = setVisible(visible)

fun View.visibleIf(condition: Boolean) = setVisible(condition)

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

fun View.showHide(show: Boolean) = setVisible(show)

fun View.setGoneVisibility(visible: Boolean) = setVisible(visible)

fun View.toggleVisibility(visible: Boolean) = setVisible(visible)

fun View.autoSetVisibility(visible: Boolean) = setVisible(visible)

fun View.setFieldVisibility(visible: Boolean) = setVisible(visible)

fun View.showSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()

fun View.showMessage(message: String) = showSnackbar(message)

fun View.displayMessage(message: String) = showSnackbar(message)

fun makeToast(context: Context, message: String): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setContent(text: CharSequence?) {
    this.text = text
    setVisible(!text.isNullOrEmpty())
}

fun TextInputLayout.toText(): String = editText?.text.toString()

/**
 * A vertical list with the given adapter.
 */
fun RecyclerView.setup(context: Context, adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

fun RecyclerView.setupRecyclerView(context: Context, adapter: RecyclerView.Adapter<*>) = setup(context, adapter)

/**
 * Lays the items out in a row (flexDirection 0, scrolling sideways) or in a column (any other
 * value).
 */
fun RecyclerView.setupFlexbox(adapter: RecyclerView.Adapter<*>, flexDirection: Int) {
    val orientation = if (flexDirection == 0) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}

fun MutableList<CustomTextInputLayout>.addAllLayouts(layouts: List<CustomTextInputLayout>) {
    addAll(layouts)
}

/**
 * Enables or disables the field and its text box together.
 */
fun CustomTextInputLayout.setLayoutEnabled(enabled: Boolean) {
    isEnabled = enabled
    editText?.isEnabled = enabled
}

/**
 * Dark status-bar icons on a light bar (light = true), or light icons (false), from API 23.
 */
fun Activity.setLightStatusBar(light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decor = window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * An alert with the message and one OK button that closes it; the caller shows it.
 */
fun buildErrorDialog(context: Context, message: String): Dialog =
    AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).create()

/**
 * The shared state layout (view_state) of a screen: see BindingAdapters.bindErrorState,
 * bindStateType and bindDefaultState.
 */
fun LoadingErrorShimmerBinding.showErrorState(content: View?, isBlocking: Boolean, showAction: Boolean, message: String?) =
    BindingAdapters.bindErrorState(this, content, isBlocking, showAction, message)

fun LoadingErrorShimmerBinding.showStateType(content: View?, type: ViewState.ViewStateType) =
    BindingAdapters.bindStateType(this, content, type)

fun LoadingErrorShimmerBinding.showLoading(content: View?, type: ViewState.ViewStateType) =
    BindingAdapters.bindStateType(this, content, type)

fun LoadingErrorShimmerBinding.hideLoading(content: View?) = BindingAdapters.bindDefaultState(this, content)

/**
 * Whether the phone field holds a number with the +62 prefix (RegexUtil.phonePattern).
 */
fun PhoneInputCardBinding.isValidPhone(): Boolean = RegexUtil.phonePattern.matcher(editText.text.toString()).matches()

/**
 * Shows text that carries HTML markup (bold, links, line breaks) as styled text.
 */
fun TextView.setTextWithRichtext(text: String?) {
    this.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
