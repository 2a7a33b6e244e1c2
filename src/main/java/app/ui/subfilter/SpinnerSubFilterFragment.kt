/*
 * Shows itemKeys in a spinner. The spinner's own position is the selection state: setDefaultRange
 * resets it to the first entry, and getSelectedRange returns that entry's text.
 */
package app.ui.subfilter

import android.os.Bundle
import android.widget.ArrayAdapter
import app.databinding.SpinnerBinding
import mu.sekolah.android.R
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment

class SpinnerSubFilterFragment : BaseSubFilterFragment<SpinnerBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewDataBinding.spFilter.adapter = ArrayAdapter(
            requireContext(), R.layout.custom_item_spinner, itemKeys
        )
        mViewDataBinding.tvTitle.text = title
    }

    override fun setDefaultRange() {
        // Position 0 is the first entry in itemKeys.
        mViewDataBinding.spFilter.setSelection(0)
    }

    override fun getSelectedRange(): String {
        // Returns the text of the chosen entry itself, not an id.
        return mViewDataBinding.spFilter.selectedItem.toString()
    }

    override fun getLayoutId(): Int = R.layout.fragment_sub_filter_spinner
}
