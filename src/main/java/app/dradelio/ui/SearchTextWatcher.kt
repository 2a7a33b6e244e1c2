/*
 * Watches the search field. After each edit it shows the clear icon only while the field has text,
 * and copies the text into the view model's query.
 */
package app.dradelio.ui

import android.text.Editable
import android.text.TextWatcher
import app.binding.BindingAdapters
import app.databinding.FragmentDradelioBinding
import mu.sekolah.android.ui.dradelio.DradelioFragment

class SearchTextWatcher(val fragment: DradelioFragment) : TextWatcher {

    override fun afterTextChanged(
        s: Editable?
    ) {
        fragment.run {
            BindingAdapters.setVisible((mViewDataBinding as FragmentDradelioBinding).layoutSearch.ivClose, s.toString().length != 0)
            // Only stores the text; no request starts from here.
            mViewModel.query = s.toString()
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
