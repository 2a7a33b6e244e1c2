package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * Callback that receives a RecyclerView.ViewHolder.
 */
interface ViewHolderListener {

    /**
     * @param holder The ViewHolder instance.
     */
    fun onViewHolderBound(holder: RecyclerView.ViewHolder)
}
