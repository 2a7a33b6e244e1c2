package app.ui.callbacks

import android.view.View

/**
 * Interface for handling long click events on views.
 */
interface ItemLongClickListener {

    /**
     * Called when a long click event is triggered.
     *
     * @param view The long-clicked view.
     * @param position The position of the long-clicked item.
     */
    fun onItemLongClick(view: View, position: Int)
}
