/*
 * Handles clicks on the product search screen, with the type code choosing the action. Code 0
 * hides the keyboard and reloads products. Code 1 clears the search text, hides the clear icon and
 * reloads. Codes 2 and 3 open the filter and sort dialogs with the current selection. Every branch
 * casts owner to SearchFragment and its view model to ProductListViewModel, so owner must be that
 * fragment. Any other type code throws.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.FragmentSearchBinding
import app.product.list2.ProductListViewModel
import app.product.list2.SearchFragment
import app.binding.BindingAdapters
import mu.sekolah.android.ui.searchfilter.filter.FilterType

class FilterClickListener(val type: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
      0 -> {
          // activity!! throws if the fragment is not attached to an activity.
          val activity = (owner as SearchFragment).activity!!
          val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(
              activity.window.decorView.windowToken,
              InputMethodManager.HIDE_NOT_ALWAYS
          )
          (owner.viewModel as ProductListViewModel).extraParams.clear()
          owner.viewModel.loadProducts()
      }
      1 -> {
          ((owner as SearchFragment).viewDataBinding as FragmentSearchBinding).etSearch.text?.clear()
          BindingAdapters.visibility((owner.viewDataBinding as FragmentSearchBinding).ivClose, false)
          (owner.viewModel as ProductListViewModel).extraParams.clear()
          owner.viewModel.loadProducts()
      }
      2 -> {
          val arguments = Bundle()
          arguments.putString("filter_type", FilterType.PROGRAM.value)
          arguments.putParcelable("filter_category", ((owner as SearchFragment).viewModel as ProductListViewModel).filter)
          arguments.putSerializable("selected_filter",
              (owner.viewModel as ProductListViewModel).extraParams)
          // The same dialog instance gets fresh arguments on each click, and the owner fragment is
          // set as its selection callback.
          owner.filterFragment?.arguments = arguments
          owner.filterFragment?.onMenuFilterSelect = owner
          // The dialog is shown only when it is not already added, so repeated clicks do not add
          // it a second time.
          if (!owner.filterFragment!!.isAdded) owner.filterFragment?.showAsDialogFragment(
              owner)
      }
      3 -> {
          val arguments = Bundle()
          arguments.putString("filter_type", FilterType.PROGRAM.value)
          // The sort dialog gets the view model's sortFilters list instead of the single filter
          // category passed in branch 2.
          arguments.putParcelableArrayList("filter_sort",
              ((owner as SearchFragment).viewModel as ProductListViewModel).sortFilters)
          arguments.putSerializable("selected_filter",
              (owner.viewModel as ProductListViewModel).extraParams)
          owner.sortFragment?.arguments = arguments
          owner.sortFragment?.onMenuFilterSelect = owner
          owner.sortFragment?.showAsDialogFragment(owner)
      }
      else -> throw NullPointerException()
      }
    }
}
