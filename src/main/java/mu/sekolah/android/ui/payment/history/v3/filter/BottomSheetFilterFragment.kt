/*
 * Shows a bottom sheet for filtering payment history by date range and status. On activity
 * creation it builds a DateFilterFragment seeded from historyFilter, plus a status fragment when
 * the category filter has statuses, and adds each to its own generated frame. The action button
 * reads every sub-filter into a new History.Filter and passes it to filterResultListener. The
 * clear icon resets the sub-filters and reports onSearchCleared. Both filterResultListener and
 * historyFilter must be set before the sheet's activity is created.
 */
package mu.sekolah.android.ui.payment.history.v3.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.databinding.FragmentFilterBinding
import payment.history.filter.HistoryFilterListener
import mu.sekolah.android.ui.searchfilter.view.FilterView
import app.ui.subfilter.FlexboxSubFilterFragment
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CategoryFilter
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.ui.base.BaseBottomSheetDialogFragment
import mu.sekolah.android.ui.searchfilter.filter.type.BaseSubFilterFragment
import mu.sekolah.android.ui.searchfilter.filter.type.DateFilterFragment

class BottomSheetFilterFragment : BaseBottomSheetDialogFragment<FragmentFilterBinding>(), FilterView {

    /**
     * Rebuilt on each onActivityCreated in display order: the date range first, then the status
     * filter.
     */
    private var subFilters: ArrayList<BaseSubFilterFragment<*>> = ArrayList()
    /**
     * Created only once and reused when the views are rebuilt.
     */
    private var statusFragment: BaseSubFilterFragment<*>? = null
    /**
     * Must be assigned before either button is tapped, or accessing it throws.
     */
    lateinit var filterResultListener: HistoryFilterListener

    private var categoryFilter: CategoryFilter = CategoryFilter()
    /**
     * Supplies the start and end dates that pre-fill the date sub-filter.
     */
    var historyFilter: History.Filter = History.Filter()

    override fun getLayoutId(): Int = R.layout.fragment_filter

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the category filter from the arguments, falling back to an empty CategoryFilter
        // when absent.
        withBundleKey("filter_category") {
            categoryFilter = requireArguments().getParcelable(this) ?: CategoryFilter()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.titleText.setOnClickListener { dismissDialog() }

        binding.actionButton.setOnClickListener {
            val filter = History.Filter()
            // The date fragment's selection is a comma-joined pair, so "a,b" gives startDate "a"
            // and endDate "b". Any other sub-filter's selection is stored as status.
            for (subFilter in subFilters) {
                if (subFilter is DateFilterFragment) {
                    val range = subFilter.getSelectedRange().split(",")
                    filter.startDate = range[0]
                    filter.endDate = range[1]
                    continue
                }
                filter.status = subFilter.getSelectedRange()
            }
            // The dialog is dismissed before the listener is notified.
            dismissDialog()
            filterResultListener.onFilterSelected(filter)
        }

        binding.iconView.setOnClickListener {
            dismissDialog()
            subFilters.forEach { subFilter -> subFilter.setDefaultRange() }
            filterResultListener.onSearchCleared()
        }
        titleView = binding.subtitleText

        // Clearing first stops a second onActivityCreated from adding duplicate sub-filters.
        subFilters.clear()

        // Payment Range
        val rangeTitle = getString(R.string.payment_range)
        val rangeKey = getString(R.string.empty_string)
        val rangeArgs = Bundle()
        // The date filter gets an empty item list and an empty category key, since it shows a
        // range rather than choices.
        rangeArgs.putParcelableArrayList("filter_items", ArrayList<Parcelable>())
        rangeArgs.putString("filter_title", rangeTitle)
        rangeArgs.putString("filter_category_key", rangeKey)
        rangeArgs.putString("filter_start_date", historyFilter.startDate)
        rangeArgs.putString("filter_end_date", historyFilter.endDate)
        val dateFragment = DateFilterFragment()
        dateFragment.arguments = rangeArgs
        subFilters.add(dateFragment)

        // Payment Status
        val statusTitle = getString(R.string.payment_status)
        // Copies the statuses into a new list, turning a null paymentStatus into an empty one.
        val statusItems = ArrayList(categoryFilter.paymentStatus ?: ArrayList())
        val statusArgs = Bundle()
        statusArgs.putParcelableArrayList("filter_items", statusItems)
        statusArgs.putString("filter_title", statusTitle)
        statusArgs.putString("filter_category_key", "status")
        if (statusFragment == null) {
            val flexboxFragment = FlexboxSubFilterFragment(false)
            flexboxFragment.arguments = statusArgs
            statusFragment = flexboxFragment
        }
        val status = statusFragment!!
        // The status filter is added only when at least one status exists.
        if (statusItems.size > 0) {
            subFilters.add(status)
        }

        // The first frame gets a top margin of 16 and later ones 50, in raw pixels as passed to
        // setMargins.
        subFilters.forEachIndexed { index, fragment ->
            val marginTop = if (index > 0) {
                50
            } else {
                16
            }
            val container = binding.container
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, marginTop, 0, 0)
            val frame = FrameLayout(requireContext())
            // A generated id gives each sub-filter its own container id for the fragment
            // transaction.
            frame.id = View.generateViewId()
            frame.layoutParams = params
            // commit is applied asynchronously, so the frame added to the container on the next
            // line is in place before the fragment attaches.
            childFragmentManager.beginTransaction()
                    .add(frame.id, fragment, fragment.tag)
                    .commit()
            container.addView(frame)
        }
    }

}
