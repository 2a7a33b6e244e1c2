package app.ui.callbacks

import android.view.View

/**
 * Interface for handling click events on views.
 */
interface ItemClickListener {

    /**
     * Called when a click event is triggered.
     *
     * @param view The clicked view.
     * @param position The position of the clicked item.
     */
    fun onItemClick(view: View, position: Int)
}
