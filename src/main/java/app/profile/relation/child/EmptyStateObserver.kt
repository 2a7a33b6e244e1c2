/*
 * Adjusts the child list's empty-state layout whenever a GET_RELATION response is posted, using
 * the adapter's item count.
 */
package app.profile.relation.child

import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.util.setVisible
import mu.sekolah.android.widget.ViewState

class EmptyStateObserver<T>(private val fragment: ChildListFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // The value is treated as a ViewState.Response and matched by ordinal; null and other
        // responses do nothing.
        when ((t as ViewState.Response?)?.ordinal) {
            ViewState.Response.GET_RELATION.ordinal -> {
                val childCount = fragment.viewModel.adapter.itemCount
                fragment.viewDataBinding.tvEmptyList.setVisible(childCount == 0)
                if (childCount > 0) {
                    (fragment.viewDataBinding.btnAddChild.layoutParams as LinearLayout.LayoutParams).apply {
                        gravity = Gravity.END
                    }
                    // With four rows the button shows at the end; with five or more it hides. With
                    // no rows the empty text shows and the button is centered.
                    fragment.viewDataBinding.btnAddChild.setVisible(childCount < 5)
                } else
                    (fragment.viewDataBinding.btnAddChild.layoutParams as LinearLayout.LayoutParams).apply {
                        gravity = Gravity.CENTER
                    }
            }
        }
    }
}
