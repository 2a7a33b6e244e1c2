/*
 * Shows the chat screen as a tabbed pager (Diskusi, a Pertanyaan tab only for coaches, and
 * Riwayat) plus a floating button for asking a question by subject. The tabs are built in
 * setupView, which runs from onActivityCreated when the user is logged in, or again after a
 * successful sign-in result. onStart decides whether the sign-in prompt or the button is visible.
 * The button verifies the user, sets up the Qiscus chat user if needed, loads subjects into the
 * view model, and then showAskSheet opens a first-question dialog. The chatGuideType field steps a
 * guide overlay across the tabs and the button.
 */
package mu.sekolah.android.ui.main.chat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.DialogActionListener
import app.ui.callbacks.GuideListener
import app.ui.callbacks.ItemClickListener
import app.databinding.FragmentChatBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.base.FragmentListAdapter
import app.bottomsheet.BottomSheetListDialog
import app.chat.fragment.ChatClickListener
import app.chat.fragment.ChatStateObserver
import app.chat.fragment.ChatSubjectCallback
import app.chat.fragment.ChatSubjectViewModel
import app.chat.fragment.SubmitQuestionCallback
import app.chat.fragment.TabSelectRunnable
import app.chat.fragment.TabTitleBinder
import app.chat.room.observer.ChatRoomListFragment
import g.a.a.a.b.a.chathistory.ChatHistoryFragment
import app.chat.roomlist.QuestionListFragment
import app.chat.attachment.FirstQuestionFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import app.binding.BindingAdapters
import app.util.buildErrorDialog
import app.util.getAppConfig
import app.util.getUserProfile
import app.util.isLoggedIn
import app.util.setLightStatusBar
import app.util.showSnackbar
import app.util.visible
import com.qiscus.sdk.chat.core.QiscusCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.NavigationPage
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState

class ChatFragment : BaseOnBoardingFragment<ChatSubjectViewModel, FragmentChatBinding>(), ViewState.ViewStateListener {

    /**
     * Set in initViews from the is_from_notifications argument, which is then removed from the
     * bundle, so a later initViews on the same arguments leaves it unchanged.
     */
    var isFromNotifications: Boolean = false
    /**
     * Refreshed from the user profile in setupView. It decides whether the Pertanyaan tab exists,
     * which shifts the Riwayat tab from index 1 to 2, and it keeps the button hidden.
     */
    private var isCoach: Boolean = false

    /**
     * The subject last picked in the ask sheet. It is passed to FirstQuestionFragment and reused
     * when a failed SUBMIT_QUESTION is retried in onStateMessage.
     */
    private var subjectId: Int = 0

    /**
     * Current step of the guide overlay. showGuideOverlay reads it for its button labels, and
     * onNextClick advances it.
     */
    private var chatGuideType: ChatFragmentGuide = ChatFragmentGuide.TAB_DISKUSI


    // Loads the subject list unless it is already cached and the view exists, in which case the sheet is shown
    private fun loadSubjects(f: ChatFragment) {
        // A fetch happens when the cache is null or empty, or when there is no view, even if items
        // are cached. The sheet is shown directly only when both are present.
        if (f.mViewModel.bottomSheetItems.isNullOrEmpty() || f.view == null) {
            val viewModel = f.mViewModel
            // The callback is tagged GET_SUBJECT_LIST, the same id that onStateMessage matches to
            // show its failure snackbar.
            val callback = ChatSubjectCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.GET_SUBJECT_LIST)
            // When no token is stored, the empty-string default is sent.
            val token = viewModel.repository.sharedPreferences.getString("userToken", "")
            // The request runs on the io scheduler and is observed on the main thread, so the
            // callback runs on the UI thread.
            viewModel.repository.api.getListSubject(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        } else {
            f.showAskSheet()
        }
    }

    /**
     * Logged-out users get no tabs and no observer here. For them setupView runs only after a
     * sign-in result comes back OK in onActivityResult.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (sharedPreferences.isLoggedIn()) {
            setupView()
            // Bound to viewLifecycleOwner, so observation stops when the view is destroyed.
            mViewModel.responseLiveData.observe(viewLifecycleOwner, ChatStateObserver(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After request SIGN_IN_REQUEST_CODE returns OK, the tabs are set up again. The guide starts at the first
        // tab if it is not yet marked shown and the user is logged in.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.SIGN_IN_REQUEST_CODE) {
            setupView()
            if (!sharedPreferences.getBoolean(Constant.AppGuideType.TANYAMU.value, false) && sharedPreferences.isLoggedIn()) {
                // The sequence starts from whatever chatGuideType holds; on a fresh fragment that
                // is TAB_DISKUSI, matching tab 0.
                showGuideOverlay(mViewDataBinding.tabLayout.getTabAt(0)?.view, getString(R.string.discussion_guide_title), getString(R.string.discussion_guide_desc), 0)
            }
        }
    }

    /**
     * Nothing is shown if the anchor view is null. The labels use chatGuideType as it stands when
     * called, and onNextClick calls this before advancing it. So the finish label and the empty
     * skip label appear on the button overlay opened from the TAB_RIWAYAT step, not on the Riwayat
     * tab itself.
     */
    fun showGuideOverlay(
        view: View?,
        title: String,
        description: String,
        orientation: Int
    ) {
        val skipText =
            getString(if (chatGuideType == ChatFragmentGuide.TAB_RIWAYAT) R.string.empty_string else R.string.button_skip)
        val nextText =
            getString(if (chatGuideType == ChatFragmentGuide.TAB_RIWAYAT) R.string.button_finish else R.string.button_next)
        view?.let {
            showGuide(
                it,
                title,
                description,
                nextText,
                skipText,
                orientation,
                object : GuideListener {
                    override fun onNextClick(view: View) {
                        when (chatGuideType) {
                            // Tab 1 is Pertanyaan for coaches and Riwayat for everyone else,
                            // because setupView adds Pertanyaan only for coaches. That is why the
                            // step after this one differs.
                            ChatFragmentGuide.TAB_DISKUSI -> {
                                chatGuideType = if (isCoach) {
                                    showGuideOverlay(mViewDataBinding.tabLayout.getTabAt(1)?.view, getString(R.string.question_guide_title), getString(R.string.question_guide_desc), 0)
                                    ChatFragmentGuide.TAB_PERTANYAAN
                                } else {
                                    showGuideOverlay(mViewDataBinding.tabLayout.getTabAt(1)?.view, getString(R.string.history_guide_title), getString(R.string.history_guide_desc), 0)
                                    ChatFragmentGuide.TAB_RIWAYAT
                                }
                            }
                            // Reached only by coaches, whose Riwayat tab sits at index 2.
                            ChatFragmentGuide.TAB_PERTANYAAN -> {
                                showGuideOverlay(mViewDataBinding.tabLayout.getTabAt(2)?.view, getString(R.string.history_guide_title), getString(R.string.history_guide_desc), 0)
                                chatGuideType = ChatFragmentGuide.TAB_RIWAYAT
                            }
                            ChatFragmentGuide.TAB_RIWAYAT -> {
                                showGuideOverlay(mViewDataBinding.fab, getString(R.string.chat_guide_title), getString(R.string.chat_guide_desc), 0)
                                chatGuideType = ChatFragmentGuide.FAB
                            }
                            // Last step: marks the TANYAMU guide as shown, so onActivityResult
                            // does not start it again.
                            ChatFragmentGuide.FAB -> {
                                BindingAdapters.setAppGuideShown(sharedPreferences, Constant.AppGuideType.TANYAMU)
                            }
                        }
                    }

                    // Skipping at any step also marks the guide as shown and opens no further
                    // overlay.
                    override fun onSkipClick(view: View) {
                        BindingAdapters.setAppGuideShown(sharedPreferences, Constant.AppGuideType.TANYAMU)
                    }
                })?.show()
        }
    }

    fun showAskSheet() {
        // Without cached subjects, no sheet opens; loadSubjects is the path that fills the cache.
        if (mViewModel.bottomSheetItems.isNullOrEmpty()) return
        val bundle = Bundle().apply {
            putString("bottom_sheet_title", getString(R.string.chat_ask))
            // Copied into an ArrayList because putParcelableArrayList requires that type. The
            // sheet's positions therefore match the indices of bottomSheetItems.
            putParcelableArrayList("bottom_sheet_items", ArrayList(mViewModel.bottomSheetItems))
        }
        val listener = object : ItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val subject = mViewModel.bottomSheetItems[position]
                subjectId = subject.id
                // The question dialog is shown only while the fragment still has a view, for
                // example when a tap arrives after the view is gone.
                if (view != null) {
                    FirstQuestionFragment().apply {
                        arguments = Bundle().apply {
                            // The dialog title quotes the chosen subject's title.
                            putString("title_dialog", "Tanya \"${subject.title}\"?")
                            putString("subject_id", this@ChatFragment.subjectId.toString())
                        }
                    }.run {
                        showAsDialogFragment(this@ChatFragment)
                    }
                }
            }
        }
        BottomSheetListDialog().apply {
            arguments = bundle
            this.listener = listener
        }.show(childFragmentManager, "")
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.loadingBinding

    private fun setupView() {
        // A missing profile or a null flag counts as not a coach.
        isCoach = mViewModel.sharedPreferences.getUserProfile()?.is_coach ?: false
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        // Tab order is Diskusi, optional Pertanyaan, then Riwayat. The guide's getTabAt indices
        // depend on this order.
        fragments.add(ChatRoomListFragment())
        titles.add("Diskusi")
        if (isCoach) {
            fragments.add(QuestionListFragment())
            titles.add("Pertanyaan")
        }
        fragments.add(ChatHistoryFragment())
        titles.add("Riwayat")

        // An adapter is built on every call but installed only when the pager has none. A second
        // call after sign-in therefore keeps the first adapter and its tab set.
        val adapter = FragmentListAdapter(childFragmentManager, lifecycle, fragments)


        if (mViewDataBinding.viewPager.adapter == null) {
            mViewDataBinding.viewPager.adapter = adapter
            // Keeping as many offscreen pages as there are tabs lets every tab's fragment stay
            // alive.
            mViewDataBinding.viewPager.offscreenPageLimit = fragments.size
            // The mediator creates one tab per page and titles it through TabTitleBinder.
            TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager, TabTitleBinder(titles)).attach()
        }

        val tabs = arrayListOf<TabLayout.Tab>()

        for (i in 0 until mViewDataBinding.tabLayout.tabCount) {
            mViewDataBinding.tabLayout.getTabAt(i)!!.apply {
                tabs.add(this)
                // Each tab gets a rounded custom view built from its index and titles. If the
                // fragment has no view, customView is set to null.
                customView = this@ChatFragment.view?.createCustomTab(i, titles, Constant.TabType.ROUNDED)
            }
        }

        mViewDataBinding.viewPager.setupTabs(tabs, true)

        // Posted on the pager's queue with a 100 ms delay, so it runs after this method returns.
        mViewDataBinding.viewPager.postDelayed(TabSelectRunnable(this), 100)
        mViewDataBinding.fab.setOnClickListener {
            // The first lambda dismisses the dialog it receives. The second continues only when
            // the user is verified and the navigation is TANYAMU_SUBJECT.
            verifyUser(true, Constant.APP_DEEPLINK_HOME, NavigationPage.TANYAMU_SUBJECT, {
                dismissDialog(it)
            }, { isVerified, navigation ->
                if (isVerified && navigation == NavigationPage.TANYAMU_SUBJECT) {
                    // The chat account is already set up, otherwise it is set up first
                    if (QiscusCore.hasSetupUser()) {
                        loadSubjects(this)
                    } else {
                        // Subjects load only after the chat user is set up successfully. On
                        // failure, an error dialog shows the throwable's message, and it needs the
                        // fragment to be attached for context.
                        syncQiscusUser(mViewModel.sharedPreferences, object : QiscusCore.SetUserListener {
                            override fun onSuccess(account: QiscusAccount?) {
                                this@ChatFragment.loadSubjects(this@ChatFragment)
                            }

                            override fun onError(throwable: Throwable?) {
                                buildErrorDialog(context!!, "Error login, silahkan login ulang akun anda ${throwable?.message}").show()
                            }
                        })
                    }
                }
            })
        }
        // Coaches never get the button; onStart applies the same rule each time the fragment
        // starts.
        if (isCoach) {
            mViewDataBinding.fab.visibility = View.GONE
        }
    }

    override fun onStateMessage(msg: String?, viewStateId: ViewState.Response) {
        when (viewStateId) {
            ViewState.Response.GET_SUBJECT_LIST -> {
                // The server message is not shown; a fixed snackbar text is used instead.
                mViewDataBinding.root.showSnackbar("Gagal mengambil data pelajaran, silahkan coba lagi")
            }
            ViewState.Response.SUBMIT_QUESTION -> {
                Dialogs.showConfirmDialog(activity!!, "", msg ?: "", "Coba Lagi", "Batal", 0, object : DialogActionListener {
                    override fun onDialogShown(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // Dismissing the dialog resubmits the question for the stored subjectId. Its
                    // callback is tagged SUBMIT_QUESTION again, so another failure comes back to
                    // this branch.
                    override fun onDialogDismissed(dialog: Dialog) {
                        val viewModel = mViewModel
                        val callback = SubmitQuestionCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.SUBMIT_QUESTION)
                        viewModel.repository.submitQuestion(subjectId.toString()).subscribe(callback)
                        dialog.dismiss()
                    }

                }).show()
            }
            else -> {

            }
        }
    }

    override fun onResponseReceived(viewStateId: ViewState.Response) {
    }

    /**
     * Runs on every start, so a login change made on another screen is reflected when the user
     * returns.
     */
    override fun onStart() {
        super.onStart()

        mViewDataBinding.apply {
            layoutNotSignIn.buttonSignIn.setOnClickListener(ChatClickListener(this@ChatFragment))
            layoutNotSignIn.tvTitleNotSignIn.text = getString(R.string.chat_ask_discuss)
            val isLoggedIn = sharedPreferences.isLoggedIn()
            if (!isLoggedIn) {
                fab.hide()
                layoutNotSignIn.containerNotSignin.visibility = View.VISIBLE
            } else {
                fab.show()
                layoutNotSignIn.containerNotSignin.visibility = View.GONE
            }

            // This final call overrides the show or hide above. The button is visible only when
            // the config flag is true (null counts as false), the user is logged in, and the user
            // is not a coach.
            val isFabEnable = sharedPreferences.getAppConfig().isEnableTanyamuSubject ?: false
            fab.visible(isFabEnable && isLoggedIn && !isCoach)
        }
    }

    override fun initViews() {
        super.initViews()
        activity!!.setLightStatusBar(true)
        // The factory passes shared preferences and the repository into ChatSubjectViewModel.
        // ViewModelProvider returns any instance already held for this fragment, so the factory
        // runs only when none exists.
        mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChatSubjectViewModel(sharedPreferences, repository) as T
            }
        }).get(ChatSubjectViewModel::class.java)

        arguments?.let {
            if (it.containsKey("is_from_notifications")) {
                isFromNotifications = it.getBoolean("is_from_notifications")
                it.remove("is_from_notifications")
            }
        }
    }

    /**
     * Returns this fragment as the ViewStateListener, whose onStateMessage and onResponseReceived
     * are implemented above.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? = this

    override fun onDestroyHook() {
    }

    override fun getContentView(): View? = null

    override fun getLayoutId(): Int = R.layout.fragment_chat

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
