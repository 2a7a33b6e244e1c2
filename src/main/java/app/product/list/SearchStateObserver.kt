/*
 * Reacts to view-state changes from the product list fragment's view model by updating its
 * adapter, empty states and refresh indicator. Each value is cast to ViewState.Response and
 * matched by ordinal; recommendation and highlight responses replace the list outright, a search
 * result either shows a not-found message or replaces the list, and a load-more response defers
 * the append to ReloadRunnable.
 */
package app.product.list

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class SearchStateObserver<T>(val fragment: ProductListFragment) : Observer<T> {

    // Responses are matched by their ordinal in ViewState.Response
    @SuppressLint("SetTextI18n")
    override fun onChanged(t: T?) {
        // A null value ends here; a non-null value that is not a ViewState.Response makes the cast
        // throw.
        when ((t as ViewState.Response?)?.ordinal) {

            null -> return

            ViewState.Response.LOAD_MORE_PROGRAM.ordinal -> {
                // Requires the fragment's view to exist; the append runs 500 ms later while the
                // refresh spinner stops at once.
                fragment.view!!.postDelayed(ReloadRunnable(this), 500L)
                (fragment.mViewDataBinding).srSearch.isRefreshing = false
            }

            ViewState.Response.GET_PROGRAM_RECOMMENDATION.ordinal -> fragment.adapter.submitItems(
                (fragment.viewModel).productList,
                false, false
            )

            ViewState.Response.GET_PROGRAM_HIGHLIGHT.ordinal -> fragment.adapter.submitItems(
                (fragment.viewModel).productList,
                false, false
            )

            ViewState.Response.GET_PROGRAMS.ordinal -> when {
                (fragment.viewModel).listEmpty -> {
                    (fragment.mViewDataBinding).emptyState.containerEmpty.visibility = View.GONE

                    // The bold span starts after the first word and covers the space, the quoted
                    // query and the space after it; the closing text stays regular.
                    val text = SpannableStringBuilder().append("Program ")
                    val span = StyleSpan(Typeface.BOLD)
                    val start = text.length
                    text.append(" \"${(fragment.viewModel).searchQuery}\" ")
                    text.setSpan(span, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    text.append(" tidak ditemukan")

                    (fragment.mViewDataBinding).containerEmptySearch.tvDescription.text = text
                    (fragment.mViewDataBinding).containerEmptySearch.containerEmpty.visibility = View.VISIBLE
                }

                else -> {
                    (fragment.mViewDataBinding).containerEmptySearch.containerEmpty.visibility = View.GONE
                    fragment.adapter.submitItems(
                        (fragment.viewModel).productList,
                        false, !TextUtils.isEmpty((fragment.viewModel).nextUrl)
                    )

                    // Checked after submitItems, so the generic empty state follows the list just
                    // shown.
                    when {
                        (fragment.viewModel).productList.isNullOrEmpty() ->
                            (fragment.mViewDataBinding).emptyState.containerEmpty.visibility = View.VISIBLE

                        else ->
                            (fragment.mViewDataBinding).emptyState.containerEmpty.visibility = View.GONE
                    }

                    (fragment.mViewDataBinding).srSearch.isRefreshing = false
                }
            }
        }
    }
}
