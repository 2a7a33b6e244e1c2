/*
 * Full-screen dialog that lists the sort options passed in the "filter_sort" argument. When a row
 * is tapped, it sends a map with the chosen option's key under "sort" to onMenuFilterSelect and
 * then closes. The FilterViewModel is shared through the hosting activity. The adapter is filled
 * in initViews and attached to the RecyclerView in onActivityCreated, together with the click
 * listener.
 */
package mu.sekolah.android.ui.searchfilter.sort

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SortDataFilter
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.RecyclerListBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.ui.searchfilter.FilterSelectListener
import mu.sekolah.android.ui.searchfilter.FilterViewModel
import app.ui.filterlist.InstitutionFilterAdapter
import mu.sekolah.android.ui.searchfilter.filter.FilterType
import mu.sekolah.android.ui.searchfilter.view.FilterView
import mu.sekolah.android.widget.ViewState

class SortFragment : BaseDialogFragment<FilterViewModel, RecyclerListBinding>(), FilterView, ItemClickListener {
    /**
     * Must be assigned by the caller before any row is tapped. onItemClick calls it without a
     * check.
     */
    lateinit var onMenuFilterSelect: FilterSelectListener
    private var filterType: FilterType? = null
    /**
     * Only assigned when the "filter_sort" argument is read in initViews. onItemClick indexes into
     * it, so that argument is required before rows are tapped.
     */
    lateinit var sortFilter: ArrayList<SortDataFilter>
    private var sortAdapter = InstitutionFilterAdapter()
    /**
     * This map is kept between clicks. Each tap overwrites the "sort" entry, so the listener
     * always receives the same map instance.
     */
    private var selectedSort: MutableMap<String, String> = mutableMapOf()

    init {
        dialogType = 1
        noDim = true
        fullScreen = true
    }

    override fun initViews() {
        // This factory passes this fragment to FilterViewModel. It is only used if the activity
        // holds no FilterViewModel yet; otherwise the existing instance is returned unchanged.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FilterViewModel(this@SortFragment) as T
            }
        })[FilterViewModel::class.java]

        invokeIfKeyExists("filter_type") {
            // If the "filter_type" argument is null, the value of FilterType.PROGRAM is looked up
            // instead.
            this.filterType = FilterType.findByValue(requireArguments().getString(it) ?: FilterType.PROGRAM.value)
        }
        invokeIfKeyExists("filter_sort") {
            sortFilter = requireArguments().getParcelableArrayList(it) ?: ArrayList()
            // An empty list leaves the adapter's items untouched. In that case there are no rows,
            // so onItemClick cannot fire.
            if (sortFilter.isNotEmpty()) {
                sortAdapter.items = sortFilter
                sortAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.rvFilter.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The divider is only added when none exists. Re-running this setup on the same
            // RecyclerView would otherwise stack extra divider lines.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            adapter = sortAdapter
        }
        sortAdapter.mItemClickListener = this
        mViewDataBinding.iconEmpty.setOnClickListener {
            dismiss()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        sortFilter[position].apply {
            // A null key is stored as the empty_string resource, so the "sort" entry is always
            // set.
            selectedSort["sort"] = key ?: getString(R.string.empty_string)
        }
        onMenuFilterSelect.onFilterSelected(selectedSort)
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort
    }

    override fun clearViewState() {

    }

    override fun getContentView(): View? {
        return null
    }

    override fun getProfileData(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun getViewStateHolder(): ViewState.ViewStateListener? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
