/*
 * Shows the bottom-sheet items in a vertical RecyclerView through a shared BottomSheetAdapter.
 * onCreate routes adapter clicks back to this fragment. A click is forwarded to listener and to
 * viewModel with mItems at that position, and then the dialog closes.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetAdapter
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.ui.base.BaseBottomSheetDialogFragment

abstract class BaseBottomSheetListFragment<T : ViewDataBinding> : BaseBottomSheetDialogFragment<T>(),
    ItemClickListener {
    /**
     * A subclass must assign this before super.onViewCreated runs, or no list is set up.
     */
    var recyclerView: RecyclerView? = null
    var adapter: BottomSheetAdapter = BottomSheetAdapter()

    override fun onItemClick(v: View, position: Int) {
        listener?.onItemClick(v, position)
        // position must be a valid index into mItems, or the lookup throws.
        viewModel?.onBottomSheetItemClick(mItems[position])
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes item clicks from the adapter reach onItemClick.
        adapter.apply { mItemClickListener = this@BaseBottomSheetListFragment }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is configured without a context.
        context?.let {
            recyclerView?.run {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(it)
                // Nested scrolling is turned off so the list does not scroll separately inside the
                // sheet.
                ViewCompat.setNestedScrollingEnabled(this, false)
                adapter = this@BaseBottomSheetListFragment.adapter
                // Any selectedId of 0 or below is passed as 0, so -3 and 0 both give 0.
                getItems().let { list ->
                    if (selectedId > 0) {
                        this@BaseBottomSheetListFragment.adapter.setItems(list, selectedId)
                    } else {
                        this@BaseBottomSheetListFragment.adapter.setItems(list, 0)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
