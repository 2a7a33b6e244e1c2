package app.ui.subfilter

import android.os.Bundle
import app.databinding.CurrencyBoxBinding
import mu.sekolah.android.R
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment

/**
 * The price section: a minimum and a maximum price field. The selection is read back as
 * "min-max", e.g. "10000-50000", or empty when both fields are empty. An empty field takes the
 * limit of the price range the search returned.
 */
class PriceFilterFragment : BaseSubFilterFragment<CurrencyBoxBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.labelText.text = title
        // A saved price comes as one "min-max" string.
        val saved = requireArguments().getStringArrayList("selected_filter_string")
            ?.firstOrNull().orEmpty().split("-")
        if (saved.size == 2) {
            mViewDataBinding.secondItem.input.setText(saved[0])
            mViewDataBinding.firstItem.input.setText(saved[1])
        }
    }

    override fun setDefaultRange() {
        mViewDataBinding.secondItem.input.text?.clear()
        mViewDataBinding.firstItem.input.text?.clear()
    }

    override fun getSelectedRange(): String {
        // secondItem binds the first (left, minimum) box and firstItem the second (maximum) one.
        val min = mViewDataBinding.secondItem.input.text.toString()
        val max = mViewDataBinding.firstItem.input.text.toString()
        if (min.isEmpty() && max.isEmpty()) {
            return ""
        }
        val minLimit = (rangeFilter?.id ?: 0.0).toLong().toString()
        val maxLimit = (rangeFilter?.label ?: 0.0).toLong().toString()
        return "${min.ifEmpty { minLimit }}-${max.ifEmpty { maxLimit }}"
    }

    override fun getLayoutId() = R.layout.fragment_sub_filter_range
}
