/*
 * Binds a list of Event items to data-bound cards in a RecyclerView. onCreateViewHolder inflates
 * item_event and wraps the binding in a holder that owns one EventItemViewModel. onBindViewHolder
 * copies the event into that view model, sizes the card, builds an image address on the host
 * picked by HostConfig, and attaches a click listener that carries the position. Callers assign
 * eventList and mItemClickListener from outside. lastAnimatedPosition keeps the fall-down
 * animation to first-time positions.
 */
package app.data.model

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.binding.HostConfig
import app.databinding.ItemEventBindingImpl
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Event
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class EventAdapter : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {
    /**
     * Must be set before any item is clicked, because EventClickListener reads it without an
     * initialization check.
     */
    lateinit var mItemClickListener: ItemClickListener
    /**
     * Until this is first assigned, getItemCount reports 0.
     */
    lateinit var eventList: List<Event>
    /**
     * Furthest position that has played the entry animation; -1 means none yet.
     */
    var lastAnimatedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): EventViewHolder {
        val binding = DataBindingUtil.inflate<ItemEventBindingImpl>(
            LayoutInflater.from(parent.context), R.layout.item_event,
            parent, false
        )
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (::eventList.isInitialized) eventList.size else 0
    }

    override fun onBindViewHolder(holder: EventViewHolder, i: Int) {
      val event = eventList[i]
      holder.viewModel.apply {
        this.event = event
        this.title.value = event.title
        this.summary.value = event.abstract
        this.descriptionText.value = event.description
        // Each event must carry an avatar URL, or binding throws here.
        avatarUrl =  event.avatarUrl!!
      }
      holder.dataBinding.apply {
        // Integer division happens first, so on a 1080 px wide screen this gives 1080/100 = 10,
        // times 75 = 750, not 810.
        val size = image.context.resources.displayMetrics.widthPixels / 100 * 75
        container.layoutParams.width = size
        // The layout params were changed in place, so a new layout pass is requested for the width
        // to take effect.
        container.requestLayout()
        item = holder.viewModel
        val type = ImageUtil.Type.BIG
        val url = holder.viewModel.avatarUrl
        // Image server follows the configured host: RELEASE and STAGING have their own, anything else uses the dev server
        val baseUrl = when (HostConfig.host?.ordinal) {
          Host.RELEASE.ordinal -> "https://app.learning.example/"
          Host.STAGING.ordinal -> "https://staging-app.learning.example/"
          else -> "https://dev-app.learning.example/"
        }
        title = "$baseUrl$type,fit/$url"
      }
      // A new listener is made on each bind and captures the position being bound.
      holder.itemView.setOnClickListener(EventClickListener(this, i))

      val context = holder.itemView.context
      val view = holder.itemView
      // Only positions beyond the furthest one animated so far get the animation, so scrolling
      // back does not replay it.
      if (i > lastAnimatedPosition) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_fall_down)
        view.startAnimation(animation)
        lastAnimatedPosition = i
      }
    }

  override fun onViewRecycled(viewHolder: EventViewHolder) {
  // Stops a running entry animation before the view is reused for another item.
  viewHolder.itemView.clearAnimation()
  }

  class EventViewHolder(val dataBinding: ItemEventBindingImpl) :
        RecyclerView.ViewHolder(dataBinding.root) { // dataBinding.root is the root view of the layout
        val viewModel = EventItemViewModel()
    }
}
