/*
 * Shows a full-screen filter dialog for search results. initViews reads the filter type, the
 * available options (categoryFilter) and the earlier selections (savedFilters) from the arguments.
 * onActivityCreated then builds one sub-filter fragment for each non-empty option group, plus a
 * price section that is always present, each in its own generated container. On confirm,
 * onShowFilterResult gathers each section's selection into selectedFilters, keyed by category key,
 * and hands that map to onMenuFilterSelect. Sections are built from categoryFilter and
 * savedFilters, so those must be filled before onActivityCreated runs, or the sections open with
 * no options.
 */
package mu.sekolah.android.ui.searchfilter.filter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentFilterBinding
import mu.sekolah.android.ui.searchfilter.FilterSelectListener
import mu.sekolah.android.ui.searchfilter.FilterViewModel
import mu.sekolah.android.ui.searchfilter.view.FilterView
import app.ui.subfilter.ItemFilterFragment
import app.ui.subfilter.PriceFilterFragment
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CategoryFilter
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.data.model.ItemRangeFilter
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment
import mu.sekolah.android.widget.ViewState

class FilterFragment : BaseDialogFragment<FilterViewModel, FragmentFilterBinding>(),
    FilterView {

    /**
     * Assigned from the filter_type argument in initViews and reassigned in onActivityCreated
     * before it is read.
     */
    lateinit var filterType: FilterType

    /**
     * Lateinit: the confirm and reset handlers call it, so it must be assigned before either is
     * tapped, or access throws UninitializedPropertyAccessException.
     */
    lateinit var onMenuFilterSelect: FilterSelectListener
    /**
     * Rebuilt on each confirm; the LinkedHashMap keeps keys in section order, e.g. category before
     * price before duration.
     */
    val selectedFilters: HashMap<String, String> = LinkedHashMap()
    /**
     * Earlier selections by category key, each value comma-joined such as a,b; null when the
     * selected_filter argument is not a HashMap, and the section builders then fall back to an
     * empty map.
     */
    var savedFilters: HashMap<String, String>? = LinkedHashMap()

    init {
        fullScreen = true
        noDim = true
        dialogType = 1
    }

    /**
     * Options for each section; while null, every size check below sees 0, so only the price
     * section is built.
     */
    var categoryFilter: CategoryFilter? = null
    /**
     * Sections in display order; onActivityCreated lays them out and onShowFilterResult reads them
     * in this order.
     */
    var subFilterFragments = arrayListOf<BaseSubFilterFragment<*>>()

    override fun getLayoutId(): Int = R.layout.fragment_filter

    override fun getContentView(): View? = null

    override fun clearViewState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sections are built anew in onActivityCreated and the listener comes from the search
        // screen each time it opens the filter, so a filter restored with its screen (the phone
        // turned) restores no sections and closes; the search screen opens it again.
        super.onCreate(null)
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewDataBinding = viewDataBinding
        val viewModel = viewModel

        viewDataBinding.iconView.setOnClickListener {
            dismiss()
        }
        viewDataBinding.actionButton.setOnClickListener {
            onShowFilterResult()
        }
        // Reset returns every section to its default, tells the listener, then reports the
        // now-default selections and closes.
        viewDataBinding.titleText.setOnClickListener {
            subFilterFragments.forEach {
                it.setDefaultRange()
            }

            onMenuFilterSelect.onFilterReset()
            onShowFilterResult()
        }

        // Emptied so that a second pass, when the view is recreated, does not add each section
        // twice.
        if (subFilterFragments.isNotEmpty()) {
            subFilterFragments.clear()
        }
        // FilterType.PROGRAM.value maps back to PROGRAM, so the PROGRAM branch is the one taken,
        // whatever initViews read.
        filterType = FilterType.findByValue(FilterType.PROGRAM.value)
        when (filterType) {
            FilterType.PROGRAM -> {
                // Each section gets its title, its key into the result map, a copy of its options
                // and the saved selections, so it opens with the earlier choices.
                val categoryArgs = createCategoryArguments(
                    "Kategori",
                    "category",
                    ArrayList(categoryFilter?.category ?: arrayListOf()),
                    savedFilters ?: LinkedHashMap()
                )
                val levelArgs = createCategoryArguments(
                    "Jenjang atau Usia",
                    "year_level",
                    ArrayList(categoryFilter?.yearLevel ?: arrayListOf()),
                    savedFilters ?: LinkedHashMap()
                )
                val subjectArgs = createCategoryArguments(
                    "Bidang Studi",
                    "subject",
                    ArrayList(categoryFilter?.subject ?: arrayListOf()),
                    savedFilters ?: LinkedHashMap()
                )
                // Price takes a range item instead of an option list.
                val priceArgs = createFilterArguments(
                    "Harga",
                    "price",
                    null,
                    categoryFilter?.price,
                    savedFilters ?: LinkedHashMap()
                )
                val durationArgs = createCategoryArguments(
                    "Durasi",
                    "duration",
                    ArrayList(categoryFilter?.duration ?: arrayListOf()),
                    savedFilters ?: LinkedHashMap()
                )
                val institutionArgs = createCategoryArguments(
                    "Lembaga",
                    "institution",
                    ArrayList(categoryFilter?.institution ?: arrayListOf()),
                    savedFilters ?: LinkedHashMap()
                )

                val categoryFragment = ItemFilterFragment(true).apply { arguments = categoryArgs }
                // A group with no options, e.g. an empty yearLevel list giving size 0, gets no
                // section.
                addSubFilterIfNotEmpty(categoryFragment, categoryFilter?.category?.size ?: 0)

                val levelFragment = ItemFilterFragment(true).apply { arguments = levelArgs }
                addSubFilterIfNotEmpty(levelFragment, categoryFilter?.yearLevel?.size ?: 0)

                val subjectFragment = ItemFilterFragment(true).apply { arguments = subjectArgs }
                addSubFilterIfNotEmpty(subjectFragment, categoryFilter?.subject?.size ?: 0)

                val priceFragment = PriceFilterFragment().apply { arguments = priceArgs }

                // Price is added unconditionally, even when categoryFilter is null.
                subFilterFragments.add(priceFragment)

                val durationFragment = ItemFilterFragment(true).apply { arguments = durationArgs }

                addSubFilterIfNotEmpty(durationFragment, categoryFilter?.duration?.size ?: 0)

                val institutionFragment = ItemFilterFragment(true).apply { arguments = institutionArgs }
                addSubFilterIfNotEmpty(institutionFragment, categoryFilter?.institution?.size ?: 0)
            }
            else -> {
                // do nothing
            }
        }

        // Each section gets its own FrameLayout with a generated id as its fragment container,
        // with a 50 px top margin.
        subFilterFragments.forEach {
            val container: LinearLayout = viewDataBinding.container

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 50, 0, 0)
            }

            val container2 = FrameLayout(requireContext()).apply {
                id = View.generateViewId()
                layoutParams = params
            }

            // commit() only schedules the transaction, so adding container2 to the layout on the
            // next line still happens before the fragment attaches to it.
            childFragmentManager.beginTransaction().add(container2.id, it, it.tag).commit()
            container.addView(container2)
        }
    }

    fun addSubFilterIfNotEmpty(fragment: BaseSubFilterFragment<*>, size: Int) {
        if (size > 0) {
            subFilterFragments.add(fragment)
        }
    }


    override fun initViews() {
        // The ViewModel is scoped to this fragment; the factory runs only when none exists there
        // yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FilterViewModel(this@FilterFragment) as T
        }).get(FilterViewModel::class.java)

        // A null value falls back to PROGRAM, and an unknown string also ends as PROGRAM through
        // findByValue.
        invokeIfKeyExists("filter_type") { bundleKey ->
            val type = requireArguments().getString(bundleKey) ?: FilterType.PROGRAM.value

            filterType = FilterType.findByValue(type)
        }

        // Fills categoryFilter only while it is null, so a value set on the fragment beforehand is
        // kept; an absent parcelable gives an empty CategoryFilter.
        invokeIfKeyExists("filter_category") { bundleKey ->
            if (categoryFilter == null) {
                categoryFilter = requireArguments().getParcelable<CategoryFilter>(bundleKey)
                    ?: CategoryFilter()
            }
        }

        // The as? cast turns any value that is not a HashMap into null.
        invokeIfKeyExists("selected_filter") { bundleKey ->
            savedFilters = requireArguments().getSerializable(bundleKey) as? HashMap<String, String>
        }
    }

    /**
     * Packs one section's arguments under the keys the sections read; selected_filter_string holds
     * the saved choices for categoryKey as a list.
     */
    fun createFilterArguments(
        title: String,
        categoryKey: String,
        filterItems: ArrayList<ItemFilter>?,
        rangeFilter: ItemRangeFilter?,
        selectedFilterString: HashMap<String, String>?
    ) = Bundle().apply {
        putParcelableArrayList("filter_items", filterItems)
        putParcelable("filter_range_item", rangeFilter)
        putString("filter_title", title)
        putString("filter_category_key", categoryKey)
        // Traced: a,b splits to an ArrayList [a, b] and is kept; a gives a one-element list that
        // fails the cast, and the branch below rebuilds [a]; an empty string or a missing key
        // leaves null, which becomes an empty list.
        var list = selectedFilterString?.get(categoryKey)?.split(",") as? ArrayList<String>

        // A single value splits into a list that is not an ArrayList, so it is wrapped here
        if (selectedFilterString?.get(categoryKey)?.isEmpty() != true && selectedFilterString != null && (selectedFilterString[categoryKey] !=null && selectedFilterString[categoryKey]?.split(",")?.size == 1)) {
            list = arrayListOf()
            list.add(selectedFilterString[categoryKey]?.split(",")?.get(0).toString())
        }
        putStringArrayList(
            "selected_filter_string", list ?: arrayListOf()
        )
    }

    /**
     * Same bundle without a range item, for option-list sections.
     */
    fun createCategoryArguments(
        title: String,
        categoryKey: String,
        filterItems: ArrayList<ItemFilter>,
        selectedFilterString: HashMap<String, String>
    ) = createFilterArguments(
        title,
        categoryKey,
        filterItems,
        null,
        selectedFilterString
    )

    /**
     * Warns that the minimum price exceeds the maximum, passing PriceErrorCallback as the dialog's
     * callback.
     */
    private fun showDialogQueryPriceError() {
        Dialogs.showConfirmDialog(
            requireContext(),
            "Filter Pencarian",
            "Harga minimum tidak boleh melebihi harga maksimum",
            getString(R.string.back),
            getString(R.string.empty_string),
            0,
            PriceErrorCallback()
        ).show()
    }

    /**
     * Non-price sections are stored even when their value is empty; a price range is stored only
     * when it is non-empty and its start does not exceed its end.
     */
    fun onShowFilterResult() {
        selectedFilters.clear()

        for (fragment in subFilterFragments) {
            if (fragment is PriceFilterFragment) {
                val key = fragment.categoryKey
                val value = fragment.getSelectedRange()

                if (value.isNotEmpty()) {
                    // Expects start-end: 10000-50000 gives 10000.0 and 50000.0 and is stored,
                    // while 50000-10000 shows the price dialog and leaves price out, and the
                    // listener call and dismiss still run.
                    val parts = value.split("-")
                    val start = parts[0].toDouble()
                    val end = parts[1].toDouble()

                    if (start <= end) {
                        selectedFilters[key] = value
                    } else {
                        showDialogQueryPriceError()
                    }
                }
            } else {
                val key = fragment.categoryKey
                val value = fragment.getSelectedRange()
                selectedFilters[key] = value
            }
        }
        // The listener gets this same map instance, which the next confirm clears and refills.
        onMenuFilterSelect.onFilterSelected(selectedFilters)
        dismiss()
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
