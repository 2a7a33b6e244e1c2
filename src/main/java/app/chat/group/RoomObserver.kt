/*
 * Closes the group info screen whenever a room is emitted, after stopping realtime updates.
 */
package app.chat.group

import androidx.lifecycle.Observer
import app.databinding.ToolbarCollapsingBinding
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import app.binding.BindingAdapters

class RoomObserver<T>(val fragment: GroupInfoFragment) : Observer<T> {

        override fun onChanged(t: T) {
            val chatRoom = (t) as QiscusChatRoom
            fragment.unsubscribeRealtime()
            // The loading layout is hidden before the host activity finishes, whatever room value
            // arrived.
            BindingAdapters.setVisible(
                ((
                    fragment as GroupInfoFragment
                ).viewDataBinding as ToolbarCollapsingBinding).viewState.layoutLoading,
                false,
            )

            (fragment as GroupInfoFragment).requireActivity().finish()
        }

}
