package app.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentProjectPartnershipBinding
import app.databinding.LayoutSearchBinding
import app.institution.products.ClearSearchClickListener
import app.institution.products.HideKeyboardClickListener
import app.institution.products.HideKeyboardOnSearchListener
import app.institution.products.SearchTextWatcher
import app.partner.project.search.PaletteCoverBackground
import app.ui.listeners.PaginationScrollListener

val ViewDataBinding.rootContext: Context
    get() = root.context

/**
 * Shows the bitmap as the project cover and paints the cover's background from its palette.
 */
fun FragmentProjectPartnershipBinding.applyCover(bitmap: Bitmap) {
    ivCover.setImageBitmap(bitmap)
    Palette.Builder(bitmap).generate(PaletteCoverBackground(this))
}

/**
 * Wires a search bar: typed text goes to onTextChanged; the search action, the search icon and
 * clearing the field hide the keyboard and run onSearch.
 */
fun LayoutSearchBinding.setupSearch(
    activity: Activity,
    hint: String,
    onTextChanged: (String) -> Unit,
    onSearch: () -> Unit
) {
    etSearch.hint = hint
    etSearch.addTextChangedListener(SearchTextWatcher(this, onTextChanged))
    etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(activity, onSearch))
    ivSearch.setOnClickListener(HideKeyboardClickListener(activity, onSearch))
    ivClose.setOnClickListener(ClearSearchClickListener(this, activity, onSearch))
}

/**
 * A vertical list that asks for the next page: listener runs when the end is scrolled into view,
 * unless hasReachedEnd (no next page) or lastFetchFailed (a page is still on its way) holds.
 */
fun RecyclerView.bindWithRecyclerViewAdapter(
    context: Context,
    adapter: RecyclerView.Adapter<*>,
    hasReachedEnd: () -> Boolean,
    lastFetchFailed: () -> Boolean,
    listener: (LinearLayoutManager, RecyclerView.Adapter<*>) -> Unit
) {
    val layoutManager = LinearLayoutManager(context)
    this.layoutManager = layoutManager
    this.adapter = adapter
    addOnScrollListener(
        PaginationScrollListener(this, layoutManager, layoutManager, adapter, lastFetchFailed, hasReachedEnd, listener)
    )
}
