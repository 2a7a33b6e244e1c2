/*
 * Applies list responses to the fragment. For GET_INSTITUTIONS it replaces the adapter contents,
 * adding a loader row when nextUrl is non-empty. If the list is null or empty, it shows a message
 * that names either the selected filter label or the quoted search word in bold. It then stops the
 * refresh spinner and shows the selected label on the filter text. For LOAD_MORE_INSTITUTIONS it
 * posts a RefreshRunnable 500 ms later to append the page, and it ignores every other value.
 */
package institution.list

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class ResponseObserver<T>(val fragment: InstitutionListFragment) : Observer<T> {
    override fun onChanged(data: T) {
        when (data as? ViewState.Response) {
            ViewState.Response.GET_INSTITUTIONS -> {
                fragment.viewModel.apply {
                    adapter.updateList(
                        institutions,
                        append = false,
                        showLoader = !TextUtils.isEmpty(nextUrl)
                    )

                    if (institutions.isNullOrEmpty()) {
                        val searchStr = searchWord
                        // A null or empty search word means the filter alone produced no results,
                        // so the message names the selected type instead.
                        if (searchStr.isNullOrEmpty()) {
                            val spannable = SpannableStringBuilder()
                                .append("Jenis Lembaga ")

                            val bold = StyleSpan(Typeface.BOLD)
                            // start is taken before the label is appended, so the bold span covers
                            // exactly the padded label. After the 14-character prefix "Jenis
                            // Lembaga ", the span runs from 14 to the new length.
                            val start = spannable.length
                            spannable.append(" $selectedLabel ")
                            spannable.setSpan(
                                bold, start, spannable.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            spannable.append(" tidak ditemukan")

                            fragment.viewDataBinding.searchBinding.apply {
                                descriptionText.text = spannable
                                containerEmpty.visibility = View.VISIBLE
                            }
                        } else {
                            val spannable = SpannableStringBuilder()
                                .append("Lembaga ")

                            val bold = StyleSpan(Typeface.BOLD)
                            // The same rule applies here: the span starts after the 8-character
                            // "Lembaga " and covers the space-padded, quoted search word.
                            val start = spannable.length
                            spannable.append(" \"$searchWord\" ")
                            spannable.setSpan(
                                bold, start, spannable.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            spannable.append(" tidak ditemukan")

                            fragment.viewDataBinding.searchBinding.apply {
                                descriptionText.text = spannable
                                containerEmpty.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        fragment.viewDataBinding.searchBinding.containerEmpty.visibility = View.GONE
                    }

                    fragment.viewDataBinding.refreshLayout.isRefreshing = false
                    fragment.viewDataBinding.emptyText.text = selectedLabel
                }
            }
            ViewState.Response.LOAD_MORE_INSTITUTIONS -> {
                fragment.apply {
                    // The spinner stops at once, while the append and the reset of isLoadingMore
                    // wait 500 ms on the view's handler.
                    view!!.postDelayed(RefreshRunnable(this@ResponseObserver), 500)
                    viewDataBinding.refreshLayout.isRefreshing = false
                }
            }
            else -> {}
        }
    }
}
