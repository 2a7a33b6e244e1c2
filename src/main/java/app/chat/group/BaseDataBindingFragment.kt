package app.chat.group

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.chat.fragment.callback.ChatRoomViewModel

/**
 * Base of the chat room screens. They all share the activity's ChatRoomViewModel, so the room
 * screen, its info screen and the attachment dialog see the same room.
 */
abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment<ChatRoomViewModel, T>() {

    override fun initViews() {
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                ChatRoomViewModel(sharedPreferences, repository) as VM
        }).get(ChatRoomViewModel::class.java)
    }
}
