/*
 * Reports the filter at the position captured when the listener was built to the adapter's
 * listener, if one is set.
 */
package app.ui.program.review

import android.view.View

class ReviewItemClickListener(private val adapter: ReviewFilterAdapter,
                              private val position: Int): View.OnClickListener {

	override fun onClick(view: View?) {
		adapter.listener?.onFilterSelected(adapter.filters[position])
	}
}
