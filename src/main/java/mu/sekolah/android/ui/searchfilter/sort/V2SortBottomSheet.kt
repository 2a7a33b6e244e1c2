/*
 * Bottom-sheet list of sort options that reports the name of the tapped option through
 * resultListener. onCreate reads the "filter_sort" argument into sortFilter before any view
 * exists. onActivityCreated then builds a CheckSelectedAdapter, attaches it to the RecyclerView
 * and fills it. A tap closes the sheet and sends the result. Unlike SortFragment, the result is a
 * plain name rather than a key map.
 */
package mu.sekolah.android.ui.searchfilter.sort

import android.os.Bundle
import android.view.View
import app.util.setupRecyclerView
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SortDataFilter
import app.databinding.RecyclerListBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.ui.base.BaseBottomSheetDialogFragment
import app.ui.filterlist.CheckSelectedAdapter
import app.ui.filterlist.OnFilterSelectedListener
import mu.sekolah.android.ui.searchfilter.view.FilterView

class V2SortBottomSheet : BaseBottomSheetDialogFragment<RecyclerListBinding>(), FilterView, ItemClickListener {
    lateinit var sortFilter: ArrayList<SortDataFilter>
    /**
     * Must be set by the caller before a row is tapped. onItemClick uses it without a check.
     */
    lateinit var resultListener: OnFilterSelectedListener
    var sortAdapter: CheckSelectedAdapter? = null

    override fun initViews() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.iconEmpty.setOnClickListener {
            dismiss()
        }
        sortAdapter = CheckSelectedAdapter().apply {
            onItemClickListener = this@V2SortBottomSheet
        }
        mViewDataBinding.rvFilter.setupRecyclerView(requireContext(), sortAdapter!!)
        sortAdapter?.apply {
            // sortFilter is read here, so onCreate must already have run with the "filter_sort"
            // argument present. An empty list leaves the adapter with no items.
            if (sortFilter.isNotEmpty()) {
                items = sortFilter
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort
    }

    override fun onItemClick(view: View, position: Int) {
        dismiss()
        // The sheet is dismissed before the listener runs. If the adapter or the item's name is
        // null, "created_at" is sent instead.
        resultListener.onFilterSelected(sortAdapter?.items?.get(position)?.name ?: "created_at")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withBundleKey("filter_sort") {
            // The block receives the key as its receiver. A missing list becomes an empty
            // ArrayList, so sortFilter is non-null once this has run.
            sortFilter = requireArguments().getParcelableArrayList(this) ?: ArrayList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
