/*
 * Reacts to each response pushed through the view model's responseLiveData and updates the search
 * screen. It first shows the filter/sort bar only when sortFilters has entries, then branches on
 * the response. A load-more result is applied after a delay through LoadProductsRunnable. A
 * program list result replaces the adapter contents and shows or hides the empty message. Both
 * branches stop the refresh spinner.
 */
package app.product.list2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import app.util.visible
import mu.sekolah.android.widget.ViewState.Response

class SearchResultObserver<T>(val fragment: SearchFragment) : Observer<T> {
  override fun onChanged(value: T) {
    // The value is cast to Response without a check. A null response skips the branching but still
    // updates the filter bar.
    val response = value as Response?
    with(fragment) {
      val sortFilters = viewModel.sortFilters
      viewDataBinding.llFilterSort.visible = !(sortFilters == null || sortFilters.isEmpty())
      if (response != null) {
        // matched by ViewState.Response ordinal
        when (response.ordinal) {
          Response.LOAD_MORE_PROGRAM.ordinal -> {
            // The 500 ms delay defers the append. isLoading stays true until the runnable runs, so
            // no second page is requested in between.
            view!!.postDelayed(LoadProductsRunnable(this@SearchResultObserver), 500)
            viewDataBinding.srSearch.isRefreshing = false
          }
          Response.GET_PROGRAMS.ordinal -> {
            productAdapter.setProducts(
                viewModel.products, false,
                !TextUtils.isEmpty(viewModel.nextUrl)
            )

            if (viewModel.products == null || viewModel.products!!.isEmpty()) {
              val builder = SpannableStringBuilder()
              // Empty search text gives a generic not-found message. Otherwise the query is shown
              // in bold inside quotes.
              if (viewDataBinding.etSearch.text?.isEmpty() == true) {
                builder.append("Hasil ")
                builder.append(" tidak ditemukan")
              } else {
                builder.append("Program ")

                val boldStyle = StyleSpan(Typeface.BOLD)
                val jobStart = builder.length
                builder.append(StringBuilder(" \"").append(viewDataBinding.etSearch.text).append("\" ").toString())
                builder.setSpan(
                    boldStyle,
                    jobStart,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(" tidak ditemukan")
              }
              viewDataBinding.containerEmptyList.tvDescription.text = builder
              viewDataBinding.containerEmptyList.containerEmpty.visibility = View.VISIBLE
            } else {
              viewDataBinding.containerEmptyList.containerEmpty.visibility = View.GONE
            }

            viewDataBinding.srSearch.isRefreshing = false
          }
          else -> Unit
        }
      }
    }
  }
}
