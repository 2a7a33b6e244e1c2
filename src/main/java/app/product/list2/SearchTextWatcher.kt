/*
 * Keeps the view model's query in step with every edit of the search field, and shows the close
 * icon only while text is present. The search itself runs elsewhere.
 */
package app.product.list2

import android.text.Editable
import android.text.TextWatcher
import app.util.visible

class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    fragment.viewDataBinding.ivClose.visible = s.toString().length > 0
    fragment.viewModel.query = s.toString()
  }

  override fun beforeTextChanged(
      s: CharSequence?, start: Int, count: Int,
      after: Int) {
  }

  override fun onTextChanged(
      s: CharSequence?, start: Int, before:
      Int, count: Int) {
  }
}
