/*
 * Base for the sub-filter screens. It reads the filter setup from the fragment arguments into
 * public fields that subclasses use to draw their views. It gets a FilterViewModel that is scoped
 * to the hosting activity. Subclasses must return the chosen range from getSelectedRange and reset
 * it in setDefaultRange. When the view is destroyed, subclasses can run their own cleanup in
 * onDestroyHook.
 */
package mu.sekolah.android.ui.searchfilter.filter.type

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.data.model.ItemRangeFilter
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import mu.sekolah.android.ui.searchfilter.FilterViewModel
import mu.sekolah.android.widget.ViewState

abstract class BaseSubFilterFragment<VB : ViewDataBinding> : BaseFragment<FilterViewModel, VB>() {
    var rangeFilter: ItemRangeFilter? = null
    var flexDirection = 0
    /**
     * Starts as an empty list. It becomes null if the "filter_items" argument is present but holds
     * no list, so readers must null-check it.
     */
    var filterItems: List<ItemFilter>? = ArrayList()
    var title: String = ""
    var categoryKey: String = ""
    /**
     * Holds only the non-empty keys of filterItems, in the same order. It can be shorter than
     * filterItems, so positions in the two lists may not match.
     */
    var itemKeys: ArrayList<String> = ArrayList()
    var selectedKeys: ArrayList<String> = ArrayList()

    class FilterViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a FilterViewModel with a null argument.
            // ViewModelProvider only calls the factory when the activity has no FilterViewModel
            // yet. If another screen created one first, that instance is reused instead.
            return FilterViewModel(null) as T
        }
    }

    override fun initViews() {
        val factory = FilterViewModelFactory()

        // the view model is shared through the hosting activity
        viewModel = ViewModelProvider(requireActivity(), factory)[FilterViewModel::class.java]

        runIfKeyExists("filter_selected_item") { s ->
            if (requireArguments().getString(s) == null) getString(R.string.empty_string)
        }

        runIfKeyExists("filter_range_item") { s ->
            rangeFilter = requireArguments().getParcelable(s)
        }

        // itemKeys is appended to and never cleared. A second initViews call on the same instance
        // would add the keys again.
        runIfKeyExists("filter_items") { s ->
            filterItems = requireArguments().getParcelableArrayList(s)
            this.filterItems?.forEach {
                if (!it.key.isNullOrEmpty()) this.itemKeys.add(it.key ?: getString(R.string.empty_string))
            }
        }

        runIfKeyExists("filter_title") { s ->
            this.title = requireArguments().getString(s) ?: getString(R.string.empty_string)
        }

        runIfKeyExists("filter_category_key") { s ->
            this.categoryKey = requireArguments().getString(s) ?: getString(R.string.empty_string)
        }

        runIfKeyExists("extras_flex_direction") { s ->
            flexDirection = requireArguments().getInt(s)
        }
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getContentView(): View? {
        return null
    }

    abstract fun setDefaultRange()

    abstract fun getSelectedRange(): String

    override fun onDestroyHook() {

    }

    /**
     * The hook runs after the base class has torn down the view. Subclass cleanup must therefore
     * not rely on the old view state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }
}
