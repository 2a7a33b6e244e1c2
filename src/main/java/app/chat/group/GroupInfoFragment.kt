/*
 * Shows a group room's details: the avatar header, the room title, a paged list of members with
 * their total count, and an exit action. setupView asks the shared ChatRoomViewModel for the first
 * page of participants and passes this fragment as the listener for the page metadata. The scroll
 * listener then requests later pages of 24 in ascending order. The member adapter is kept on the
 * view model as fileHelper: initViews creates it, setupView attaches it to the list, and
 * onItemClick reads members from it. Tapping a member opens an options dialog whose callback
 * reloads the list from page 1.
 */
package app.chat.group

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.attachment.RoomMembersCallback
import app.chat.fragment.callback.ChatRoomViewModel
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ToolbarCollapsingBinding
import app.pin.Dialogs
import app.pin.PaginatedScrollListener
import app.ui.callbacks.ItemClickListener
import app.ui.loadWithPlaceholder
import app.ui.photo.list.ParticipantAdapter
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.widget.ViewState
import unnamed.RoomObserver

class GroupInfoFragment : BaseChatFragment<ToolbarCollapsingBinding>(), QiscusApi.MetaRoomParticipantsListener, ItemClickListener {

    /**
     * Last page requested, starting at 1. onLoadMore sets it, onBottomReached increments it, and
     * setupView reuses it for its own request.
     */
    var currentPage: Int = 1

    /**
     * Also used as the scroll listener's visibleThreshold, so one page size is the load-ahead
     * distance.
     */
    private val pageSize = 24
    /**
     * Room id sent when no chat room is set.
     */
    private val defaultRoomId = "0"
    val scrollListener = object : PaginatedScrollListener() {

        override fun onLoadMore(page: Int) {
            loading = true
            // page counts the pages already shown, so the next one follows it
            currentPage = page + 1
            viewModel.loadParticipants((chatRoom?.uniqueId ?: defaultRoomId), currentPage, pageSize, "asc", this@GroupInfoFragment)
        }

        override fun onBottomReached() {
            loading = true
            // Counts on from the stored value rather than from a page argument; after page 2 it
            // asks for page 3.
            currentPage++
            viewModel.loadParticipants((chatRoom?.uniqueId ?: defaultRoomId), currentPage, pageSize, "asc", this@GroupInfoFragment)
        }

        override fun onTopReached() {}
    }

    override fun getLayoutId(): Int = R.layout.qiscus_fragment_group_info

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so LiveData stops delivering to them once the
        // fragment's view is destroyed.
        with (viewModel as ChatRoomViewModel) {
            chatRoom.observe(viewLifecycleOwner, RoomObserver<QiscusChatRoom>(0, this@GroupInfoFragment))
            participants.observe(viewLifecycleOwner, RoomMessagesObserver(this@GroupInfoFragment))
            roomUpdate.observe(viewLifecycleOwner, RoomObserver<QiscusChatRoom>(1, this@GroupInfoFragment))
            updatedRoom.observe(viewLifecycleOwner, UpdatedRoomObserver(this@GroupInfoFragment))
        }
    }

    override fun getContentView(): View? = null

    override fun onDestroyHook() {}

    override fun initViews() {
        super.initViews()
        (viewModel as ChatRoomViewModel).fileHelper = ParticipantAdapter()
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun onItemClick(view: View, position: Int) {
        // The position indexes the adapter's items; the result is null when the adapter or its
        // item list is missing.
        val member = (viewModel as ChatRoomViewModel).fileHelper?.items?.get(position) as QiscusRoomMember?

        val args = Bundle()
        // The tapped member is passed in the dialog's arguments under the key "data_quiz".
        args.putParcelable("data_quiz", member)

        val fragment = QiscusMemberOptionDialog()
        fragment.arguments = args
        fragment.helper = object : RoomMembersCallback {
            override fun onMembersLoaded(members: List<QiscusRoomMember>) {
                // member have updated, do reload
                viewModel.loadParticipants((chatRoom?.uniqueId ?: defaultRoomId), 1, pageSize, "asc", this@GroupInfoFragment)
            }

        }
        fragment.showAsDialogFragment(this)
    }

    /**
     * Only the total is used; page and limit are ignored. A total of 30 is formatted into
     * sum_participant as "30".
     */
    override fun onMetaReceived(page: Int, limit: Int, total: Int) {
        val participantCount = getString(R.string.sum_participant, total.toString())
        mViewDataBinding.tvTotalParticipants.text = participantCount
    }

    override fun onResume() {
        super.onResume()
        (viewModel as ChatRoomViewModel).fileHelper?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // extras for opening a program, or one of its activities, from the room's slug
    fun createBundle(courseId: String, isFromActivity: Boolean): Bundle {
        val bundle = Bundle()
        // The slug is written under both keys. With isFromActivity set to true it is also written
        // as program_to_activity, and the access type becomes DEEPLINK_ACTIVITY.
        bundle.putString("endpoint", courseId)
        bundle.putString("program_id", courseId)
        if (isFromActivity) {
            bundle.putString("program_to_activity", courseId)
            bundle.putSerializable("program_detail_access_type", ProgramDetailAccessType.DEEPLINK_ACTIVITY)
        } else {
            bundle.putSerializable("program_detail_access_type", ProgramDetailAccessType.DEEPLINK_PROGRAM)
        }
        return bundle
    }

    fun setupView() {
        viewModel.loadParticipants((chatRoom?.uniqueId ?: defaultRoomId), currentPage, pageSize, "asc", this)

        // set group avatar
        loadWithPlaceholder(requireContext(), chatRoom?.avatarUrl ?: getString(R.string.empty_string), R.drawable.ic_placeholder_square, mViewDataBinding.ivHeaderHomeDetail)
        mViewDataBinding.apply {
            tvTitleToolbar.text = getString(R.string.group_info)

            // set click listener
            toolbarHomeDetail.setNavigationOnClickListener { onBackClicked() }
            ivHeaderHomeDetail.setOnClickListener {
                // A tap does nothing when the room has no avatar. Otherwise it opens the preview;
                // the room name is forced non-null there, so a missing name throws.
                val avatarUrl = chatRoom?.avatarUrl ?: return@setOnClickListener
                val action = BaseChatFragmentDirections.showPreview(avatarUrl, chatRoom!!.name!!, "")
                findNavControllerSafe()?.navigateSafe(action)
            }
            // Tapping the title view opens the exit confirmation.
            titleView.setOnClickListener {
                showExitConfirmation()
            }
        }

        val participantsView = mViewDataBinding.recyclerView
        participantsView.setHasFixedSize(true)
        participantsView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        participantsView.adapter = (viewModel as ChatRoomViewModel).fileHelper
        // The threshold and layout manager are set before the listener is added, so the first
        // scroll event finds both.
        scrollListener.visibleThreshold = pageSize
        scrollListener.layoutManager = (participantsView.layoutManager as LinearLayoutManager)
        participantsView.addOnScrollListener(scrollListener)
        (viewModel as ChatRoomViewModel).fileHelper?.mOnItemClickListener = this

        mViewDataBinding.tvTitleRoom.text = chatRoom?.name

        // Missing "type" or "slug" keys leave empty strings. For example,
        // {"type":"activity","slug":"x"} makes the title open the activity deeplink for "x".
        val jsonData = chatRoom?.options
        var roomName = getString(R.string.empty_string)
        var slug = getString(R.string.empty_string)
        if (jsonData != null && jsonData.has("type")){
            roomName = jsonData.getString("type")
        }
        if (jsonData != null && jsonData.has("slug")){
            slug = jsonData.getString("slug")
        }

        // the room title opens the linked program only when the room carries a slug
        if (slug.isNotEmpty()){
            mViewDataBinding.tvTitleRoom.setOnClickListener(ProgramDeeplinkClickListener(this, roomName, slug))
        }
    }

    fun showExitConfirmation() {
        // context!! throws if the fragment is no longer attached. Confirming or dismissing is
        // handled by ExitGroupDialogListener.
        Dialogs.showImageDialog(
                context!!,
                getString(R.string.confirmation_exit_group),
                getString(R.string.participant_removed_desc_me),
                getString(R.string.ok),
                getString(R.string.cancel),
                ExitGroupDialogListener(this))
                .show()
    }
}
