/*
 * Intro screen for a single chapter of content. initViews gets the activity-scoped
 * ContentViewModel and copies the ids, archive flag, title and parcelled Content from the
 * arguments into it. onActivityCreated builds the tab pager and chooses the header image, button
 * text and click listener from the chapter type. For chat types it observes responseLiveData with
 * RoomJoinObserver, which calls showJoinDialog; that shows a non-cancelable loading dialog and
 * asks the view model for chat rooms. Join failures come back through onStateMessage. Because the
 * view model is shared with the activity, FeedbackFacilFragment sees the same chapterId and
 * content.
 */
package app.content.chat

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.base.BaseFragment
import app.binding.BindingAdapters
import app.base.FragmentListAdapter
import app.comment.list.CommentFragment
import app.databinding.FragmentContentIntroBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs.showConfirmDialog
import app.util.getSharedPieAgePreferences
import app.util.showHide
import app.util.showMessage
import app.util.makeToast

import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.ContentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class ContentIntroFragment : BaseFragment<ContentViewModel, FragmentContentIntroBinding>(),
    ViewState.ViewStateListener {
    /**
     * Null until a chat-type chapter is set up in onActivityCreated.
     */
    var url: String? = null
    /**
     * Replaced by the "toolbar_title" argument when present, which may be null.
     */
    var toolbarTitle: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_content_intro
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    override fun getContentView(): View {
        return mViewDataBinding.containerMain
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return mViewDataBinding.viewState
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(mViewDataBinding) {
            tvContentTitle.text = toolbarTitle
            ivArrowBack.setOnClickListener {
                requireActivity().finish()
            }
            val descFragment = Bundle()
            val fragmentList = ArrayList<Fragment>()
            val titles = ArrayList<String>()
            // With no content, the description is empty and neither the Discussion tab nor the
            // facilitator tab is added.
            val label: String = viewModel.content?.description ?: ""
            // Only a showComment of exactly 1 enables the Discussion tab. Any other value, or null
            // content, hides it.
            val enableComment = viewModel.content?.showComment == 1
            val includeFeedbackFacil = viewModel.content?.enableFeedbackFacil ?: false
            titles.add("Detail")
            // This key is the one ContentDescriptionFragment.initViews reads.
            descFragment.putString("fragment_description", label)
            val detailFragment = ContentDescriptionFragment()
            detailFragment.arguments = descFragment
            fragmentList.add(detailFragment)

            if (enableComment) {
                val discussionBundle = Bundle()
                titles.add(getString(R.string.discussion))
                // The chapter id is passed as a string. For example, chapterId 42 becomes "42".
                discussionBundle.putString("resource_id", viewModel.chapterId.toString())
                val discussionFragment = CommentFragment()
                discussionFragment.arguments = discussionBundle
                fragmentList.add(discussionFragment)
            }
            // The notes tab needs all three conditions. For example, enableFeedbackFacil true with
            // content.isArchived true sets isSubmitted, so no tab is added.
            if (includeFeedbackFacil && !viewModel.programArchived && !viewModel.isSubmitted) {
                val bundleFacil = Bundle()
                titles.add(getString(R.string.fasil_notes))
                // FeedbackFacilFragment.initViews reads this same key into the shared view model.
                bundleFacil.putInt("chapter_id", viewModel.chapterId)
                val facilFragment = FeedbackFacilFragment()
                facilFragment.arguments = bundleFacil
                fragmentList.add(facilFragment)
            }

            val adapter = FragmentListAdapter(
                childFragmentManager, lifecycle, fragmentList
            )
            // The adapter and mediator are attached only once. On a later call with an adapter
            // already set, the new fragmentList is not used, but the custom tab views are still
            // rebuilt from the new titles.
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
                // Setting the limit to the page count keeps all pages created instead of
                // rebuilding them when the user swipes.
                viewPager.offscreenPageLimit = fragmentList.size
                TabLayoutMediator(
                    tabLayout, viewPager, TabTitleBinder(titles)
                ).attach()
            }
            val tabs = ArrayList<TabLayout.Tab>()
            // Index i matches titles[i] because titles and fragments were added in the same order
            // and the mediator makes one tab per page.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)!!
                tabs.add(tab)
                tab.setCustomView(view?.createCustomTab(i, titles, Constant.TabType.LINE))
            }
            viewPager.setupTabs(tabs, true)

            // getChapterType receives the content's own type string. Null content gives a null
            // type, so none of the branches below runs.
            val contentType = viewModel.content?.let {
                it.getChapterType(viewModel.content?.type ?: "")
            }
            // chapter types are matched by their ordinal
            when (contentType?.ordinal) {
                // Zoom, chat and the web and PDF types each set their own header image and click
                // listener on btnOpen. Only Zoom and chat also set the button text.
                ContentType.ZOOM.ordinal -> {
                    ivIntro.setImageResource(R.drawable.ic_intro_live_stream)
                    btnOpen.text = getString(R.string.join)
                    btnOpen.setOnClickListener(ZoomLinkClickListener(this@ContentIntroFragment))
                }
                ContentType.PERSONAL_CHAT.ordinal, ContentType.DISCUSSION.ordinal -> {

                    ivIntro.setImageResource(R.drawable.ic_intro_chat)
                    btnOpen.text = getString(R.string.start_discussion)
                    // The listener receives the content's type string as its id. url keeps
                    // content.url for the IS_JOIN_ROOM_DISCUSSSION case in RoomJoinObserver.
                    val id = viewModel.content?.type ?: ""
                    url = viewModel.content?.url ?: ""
                    btnOpen.setOnClickListener(RoomChatClickListener(this@ContentIntroFragment,
                        id))
                    // Progress is reported right away only when the stored completion flag is
                    // true; a null flag counts as false.
                    if (sharedPreferences.getSharedPieAgePreferences().isCompletionPass == true) {
                        viewModel.updateProgress("")
                    }
                    // The observer is tied to the view lifecycle, so it is removed together with
                    // the view.
                    viewModel.responseLiveData.observe(viewLifecycleOwner,
                        RoomJoinObserver<Any>(this@ContentIntroFragment))
                }
                // Free-text and offline chapters hide the header and title and report progress as
                // soon as the tab is built.
                ContentType.FREETEXT.ordinal, ContentType.OFFLINE.ordinal -> {
                    containerHeader.showHide(false)
                    tvContentTitle.showHide(false)
                    viewModel.updateProgress("")

                }
                ContentType.WEBVIEW.ordinal -> {
                    ivIntro.setImageResource(R.drawable.ic_intro_webview)
                    btnOpen.setOnClickListener(OpenUrlClickListener(this@ContentIntroFragment))
                }
                ContentType.PDF.ordinal -> {
                    ivIntro.setImageResource(R.drawable.ic_intro_pdf)
                    btnOpen.setOnClickListener(ContentToolbarClickListener(this@ContentIntroFragment))
                }

            }


        }

    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResponseReceived(response: Response) {

    }

    /**
     * Join failures (IS_JOIN_ROOM_PERSONAL_CHAT, IS_JOIN_ROOM_DISCUSSSION): a message about the room participant limit opens the full-room
     * dialog, and any other message is shown in contentLayout.
     */
    override fun onStateMessage(message: String, response: Response) {
        when (response.ordinal) {
            Response.IS_JOIN_ROOM_PERSONAL_CHAT.ordinal, Response.IS_JOIN_ROOM_DISCUSSSION.ordinal -> {
                if (message.contains("participants room participants can't more than")) {
                    if (message.contains("participants room participants can't more than")) {
                        showConfirmDialog(
                            requireActivity(),
                            getString(R.string.full_room_title),
                            getString(R.string.full_room_desc),
                            getString(R.string.back),
                            getString(R.string.empty_string),
                            R.drawable.bg_state_full_room,
                            DialogDismissAction()
                        ).show()
                    }
                } else {
                    // Other join errors are prefixed in a message on the root view. For example,
                    // "timeout" is shown as "Error Join: timeout".
                    mViewDataBinding.root.showMessage("Error Join: $message")
                }
            }
        }
    }

    override fun initViews() {
        // Scoped to the activity, so every fragment in it that asks for ContentViewModel gets the
        // same instance. The factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ContentViewModel(repository) as T
            }
        }).get(ContentViewModel::class.java)
        // Each key is checked separately, so a missing argument leaves the view model's existing
        // value unchanged.
        if (requireArguments().containsKey("program_chapter_id")) {
            viewModel.programChapterId = requireArguments().getInt("program_chapter_id")
        }
        if (requireArguments().containsKey("chapter_id")) {
            viewModel.chapterId = requireArguments().getInt("chapter_id")
        }
        if (requireArguments().containsKey("is_program_archived")) {
            viewModel.programArchived = requireArguments().getBoolean("is_program_archived")
        }
        if (requireArguments().containsKey("toolbar_title")) {
            toolbarTitle = requireArguments().getString("toolbar_title")
        }
        if (requireArguments().containsKey("fragment_chapter")) {
            viewModel.content = requireArguments().getParcelable<Content>("fragment_chapter")
            // A missing archive flag, or missing content, counts as not submitted.
            viewModel.isSubmitted = viewModel.content?.isArchived ?: false
        }
    }

    /**
     * Web page content: opens the url in the app's web view screen.
     */
    fun openContent(url: String) {
        BindingAdapters.loadWebView(this, url)
    }

    /**
     * Live sessions open through the phone's browser app; devices without telephony (tablets,
     * emulators) are told to use a browser instead.
     */
    fun checkPhoneSystemFeature(): Boolean =
        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    fun showError(context: Context, message: String) {
        // The toast is created and shown at once, using the context passed in.
        makeToast(context, message).show()
    }

    companion object {
        /**
         * id is the view model's roomId or the fragment's url parsed as a Long, depending on which
         * join response RoomJoinObserver received.
         */
        fun showJoinDialog(fragment: ContentIntroFragment, id: Long) {
            val context = fragment.requireContext()
            val builder = AlertDialog.Builder(context)
            val alertDialog = builder.create()
            val alertView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_indicator,
                null).apply {
                // The message text is cleared, leaving only the loading layout visible.
                findViewById<TextView>(R.id.tv_message).text = ""
            }
            // The dialog cannot be dismissed by the user. It is handed to RoomJoinCallback, which
            // is the only holder of it from here on.
            alertDialog.setCancelable(false)
            alertDialog.window?.also {
                // A transparent window background means only the inflated layout is drawn.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            with(alertDialog) {
                setView(alertView)
                show()
            }
            // Chat rooms are requested only after the dialog is already showing.
            fragment.viewModel.loadChatRooms(id, RoomJoinCallback(fragment, alertDialog))
        }
    }
}
