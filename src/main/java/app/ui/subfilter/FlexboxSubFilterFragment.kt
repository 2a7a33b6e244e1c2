/*
 * Shows filterItems as a flexbox of cards through FlexboxAdapter. The base class calls
 * setDefaultRange to reset the cards and getSelectedRange to read the chosen id.
 */
package app.ui.subfilter

import android.os.Bundle
import app.databinding.RecyclerTextBinding
import app.util.setupFlexbox
import mu.sekolah.android.R
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment

class FlexboxSubFilterFragment(multipleSelect: Boolean) :
    BaseSubFilterFragment<RecyclerTextBinding>() {

    private var adapter = FlexboxAdapter(multipleSelect)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewDataBinding.run {
            tvTitle.text = title

            val res = filterItems ?: mutableListOf()
            // When filterItems is null or empty, the adapter keeps whatever items it already
            // holds.
            if (res.isNotEmpty()) {
                adapter.items.clear()
                // The adapter gets its own copy, so later changes to filterItems do not reach it.
                adapter.items = ArrayList(res)
                adapter.notifyDataSetChanged()
            }

            rvFlexbox.setupFlexbox(adapter, flexDirection)
        }
    }

    override fun setDefaultRange() {
        adapter.items.forEach { it.isSelected = false }
        // Requires at least one item, otherwise indexing fails. The first card becomes the default
        // choice.
        adapter.items[0].isSelected = true
        adapter.selectedPosition = 0
        adapter.selectedItems.clear()
        adapter.notifyDataSetChanged()
    }

    // Id of the last selected item, or an empty string when it has none
    override fun getSelectedRange(): String {
        var selectedId = ""
        // A selected item with a null id yields an empty string.
        adapter.items.forEach { if (it.isSelected) selectedId = it.id ?: "" }
        return selectedId
    }

    override fun getLayoutId() = R.layout.fragment_sub_filter_flexbox
}
