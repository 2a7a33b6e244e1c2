/*
 * Restores and reads back the chip selection of one filter section. On creation the adapter gets a
 * copy of filterItems, marks the items whose ids were saved as selected, and seeds its
 * selectedItems list from those marks. setDefaultRange clears both the marks and that list, and
 * getSelectedRange rebuilds the answer from the marks alone.
 */
package app.ui.subfilter

import android.os.Bundle
import app.databinding.RecyclerTextBinding
import app.util.setupFlexbox
import mu.sekolah.android.R
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment

/**
 * A filter section of chips. The ids saved under "selected_filter_string" start selected, and
 * the selection is read back as the selected ids joined by commas, e.g. "3,7".
 */
class ItemFilterFragment(multipleSelect: Boolean) :
    BaseSubFilterFragment<RecyclerTextBinding>() {

    private var adapter = FlexboxAdapter(multipleSelect)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val savedIds = requireArguments().getStringArrayList("selected_filter_string") ?: arrayListOf<String>()

        mViewDataBinding.run {
            tvTitle.text = title

            adapter.items = ArrayList(filterItems ?: listOf())
            // The item marks are the source of truth; selectedItems, built just below, must be
            // seeded from them so the adapter starts with the same items.
            adapter.items.forEach { it.isSelected = savedIds.contains(it.id) }
            adapter.selectedItems = ArrayList(adapter.items.filter { it.isSelected })

            rvFlexbox.setupFlexbox(adapter, flexDirection)
        }
    }

    override fun setDefaultRange() {
        adapter.items.forEach { it.isSelected = false }
        adapter.selectedItems.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the items' isSelected marks, not selectedItems, so an item with a null id adds an
     * empty part, e.g. ",7".
     */
    override fun getSelectedRange(): String =
        adapter.items.filter { it.isSelected }.joinToString(",") { it.id ?: "" }

    override fun getLayoutId() = R.layout.fragment_sub_filter_flexbox
}
