/*
 * RecyclerView holder that adds nothing beyond the wrapped view.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
