/*
 * A dialog of actions on one room member. initViews gets the activity-scoped ChatRoomViewModel and
 * reads the member from the arguments. onActivityCreated then wires the options: chat sends a
 * mention message, view goes to MemberOptionClickListener, and remove asks the view model to drop
 * the member. The remove option is shown only to users whose profile is admin or facil_program.
 */
package mu.sekolah.android.ui.main.chat.qiscussdk.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import mu.sekolah.android.R
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.QiscusDialogMemberInfoBinding
import mu.sekolah.android.ui.base.BaseDialogFragment
import app.chat.fragment.callback.ChatRoomViewModel
import app.chat.attachment.RoomMembersCallback
import app.chat.attachment.RoomMembersObserver
import app.util.autoSetVisibility
import app.util.getUserProfile
import mu.sekolah.android.widget.ViewState
import unnamed.MemberOptionClickListener

class QiscusMemberOptionDialog : BaseDialogFragment<ChatRoomViewModel, QiscusDialogMemberInfoBinding>() {

    /**
     * Stays null until initViews finds the argument key, and stays null if the key is absent.
     */
    @JvmField
    var roomMember: QiscusRoomMember? = null
    /**
     * Must be assigned before it is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: RoomMembersCallback

    init {
        noDim = false
        fullScreen = false
        dialogType = 2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing profile counts as false, so such users never see the remove option.
        val isAdminAsrama =
            sharedPreferences.getUserProfile()?.is_admin == true || sharedPreferences.getUserProfile()?.facil_program == true
        if (isAdminAsrama) {
            // The label includes the member's username, and a null roomMember is formatted into it
            // as "null".
            viewDataBinding.tvBlockUser.text = getString(R.string.remove_from_group, roomMember?.username)
            viewDataBinding.tvBlockUser.autoSetVisibility(true)
        }

        viewDataBinding.tvChatUser.setOnClickListener {
            // The dialog closes before the message is sent.
            dismiss()
            // The message is the member's email followed by the mention string.
            viewModel.sendMessage("${roomMember?.email} ${getString(R.string.qiscus_mention)}")
        }

        viewDataBinding.tvViewUser.setOnClickListener(MemberOptionClickListener(0, this))
        viewDataBinding.tvBlockUser.setOnClickListener { viewModel.removeMemberFromRoom(roomMember) }
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.updatedRoom.observe(
            viewLifecycleOwner,
            RoomMembersObserver<Any>(this)
        )
    }

    override fun getContentView(): View? = null

    override fun getProfileData(): LoadingErrorShimmerBinding? = null

    override fun initViews() {
        // Scoping to requireActivity shares one view model with the activity's other screens, and
        // the factory only runs when none exists yet.
        viewModel = ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ChatRoomViewModel(sharedPreferences, repository) as T
                }
            })[ChatRoomViewModel::class.java]

        // The member parcelable is stored under this key.
        invokeIfKeyExists("data_quiz") {
            roomMember = requireArguments().getParcelable(it)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.qiscus_dialog_member_info
    }

    override fun clearViewState() {}

    override fun getViewStateHolder(): ViewState.ViewStateListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
