/*
 * Shows one portfolio entry, taken from either a subject or a competency argument, as a read-only
 * view and an editable form. The values read in initViews (title, description, URL, content type,
 * edit mode) drive everything onActivityCreated builds. contentType is the shared switch: images
 * load through Glide into the cover view, and every other type is hosted as a child fragment in
 * the content frame. The media area is sized from the display height, and for audio and video it
 * is resized again when the player reports that it is ready.
 */
package app.portfolio.content

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachment.viewer.DocumentViewerFragment
import app.attachment.viewer.PlaybackListener
import app.attachment.viewer.ProgressiveVideoPlayerFragment
import app.attachment.viewer.YoutubeFragment
import app.base.BaseFragment
import app.databinding.FragmentPortofolioContentBinding
import app.databinding.LoadingErrorShimmerBinding
import app.util.toggleVisibility
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CompetencyPortofolio
import mu.sekolah.android.data.model.SubjectPortofolio
import mu.sekolah.android.ui.portofolio.PortofolioContentType
import mu.sekolah.android.util.ViewUtil
import mu.sekolah.android.widget.ViewState
import unnamed.PortfolioSubmitListener
import com.bumptech.glide.Glide

/**
 * Ini Portfolio content
 */
class PortofolioContentFragment : BaseFragment<PortofolioViewModel, FragmentPortofolioContentBinding>(),
        ViewState.ViewStateListener,
        PlaybackListener {

    /**
     * Assigned only when the matching argument key is present; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subjectPortofolio: SubjectPortofolio

    lateinit var competencyPortofolio: CompetencyPortofolio

    /**
     * Assigned only in getMediaFragment for AUDIO and VIDEO content, so it stays uninitialised for
     * every other type.
     */
    private lateinit var mediaExoPlayerFragment: ProgressiveVideoPlayerFragment

    private var editMode: Boolean = false

    /**
     * Stays IMAGE when there are no arguments or when the entry's contentTypeEnum is null.
     */
    private var contentType: PortofolioContentType = PortofolioContentType.IMAGE

    var subjectIdBoxed: Int? = 0

    var subjectId: Int? = 0

    var description: String? = ""

    private var contentUrl: String = ""

    var title: String = ""

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    /**
     * get the parent view for which view state will rendered
     */
    override fun getContentView(): View? {
        return viewDataBinding.layoutHeader
    }

    /**
     * get view state widget which will hold the current state of the ui
     */
    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return viewDataBinding.includedToolbar
    }

    /**
     * get layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_portofolio_content
    }

    /**
     * create the view model and read the fragment arguments
     */
    override fun initViews() {
        // The view model is scoped to the host activity, so any fragment that asks the same
        // activity for PortofolioViewModel gets this instance, and the factory only runs when none
        // exists yet; activity!! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return PortofolioViewModel(repository) as T
                    }
                })[
                PortofolioViewModel::class.java
        ]

        // If both portfolio keys are present, the competency block runs second and its title,
        // description, URL and type replace the subject's.
        arguments?.let {
            if (it.containsKey("content_subject_portofolio")) {
                subjectPortofolio = it.getParcelable("content_subject_portofolio")!!
                title = subjectPortofolio.caption ?: getString(R.string.empty_string)
                description = subjectPortofolio.portoDesc ?: getString(R.string.empty_string)
                contentUrl = subjectPortofolio.contentUrl ?: getString(R.string.empty_string)
                contentType = subjectPortofolio.contentTypeEnum ?: PortofolioContentType.IMAGE
            }
            if (it.containsKey("content_competency_portofolio")) {
                competencyPortofolio = it.getParcelable("content_competency_portofolio")!!
                title = competencyPortofolio.caption ?: getString(R.string.empty_string)
                description = competencyPortofolio.portoDesc ?: getString(R.string.empty_string)
                contentUrl = competencyPortofolio.contentUrl ?: getString(R.string.empty_string)
                contentType = competencyPortofolio.contentTypeEnum ?: PortofolioContentType.IMAGE
            }
            if (it.containsKey("portofolio_edit_mode")) {
                editMode = it.getBoolean("portofolio_edit_mode", false)
            }
            if (it.containsKey("portofolio_type")) {
                // The portofolio_type argument is written into the shared view model's searchQuery
                // rather than kept on this fragment.
                viewModel.searchQuery = it.getString("portofolio_type", "")
            }
            if (it.containsKey("subject_id")) {
                subjectId = it.getInt("subject_id")
            }
            if (it.containsKey("subject_id")) {
                subjectIdBoxed = it.getInt("subject_id")
            }
        }
    }

    /**
     * fragment on create view hook
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // VIDEO is not sized here; onPlaybackStateChanged sizes it once the player is ready.
        if (contentType != PortofolioContentType.VIDEO) {
            updateMediaLayoutHeight()
        }
        //Non-image content
        if (contentType != PortofolioContentType.IMAGE) {
            val mediaFragment = getMediaFragment()
            // The tag is the simple class name of the chosen child fragment type.
            val tag = getMediaFragment()::class.java.simpleName
            // The commit passes true, which allows state loss, and the replacement is added to the
            // child back stack.
            childFragmentManager.commit(true){
                replace(R.id.frame_content, mediaFragment, tag)
                addToBackStack(null)
            }
        } else {
            //Image content
            val requiredContext = context!!
            val url = contentUrl
            // The bitmap is delivered to a PortofolioImageTarget that wraps this fragment and the
            // cover ImageView, while the placeholder shows until the load finishes.
            val target = PortofolioImageTarget(this, viewDataBinding.ivCover)
            // An exception thrown while the request is built is only printed, and the cover keeps
            // whatever it already showed.
            try {
                val requestBuilder = Glide.with(requiredContext).asBitmap()
                requestBuilder.load(url)
                requestBuilder.placeholder(R.drawable.ic_placeholder_square).into(target)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, CloseOnResponseObserver(this))


        // Exactly one of the content frame and the cover image is visible, and contentType decides
        // which.
        viewDataBinding.frameContent.toggleVisibility(contentType != PortofolioContentType.IMAGE)
        viewDataBinding.ivCover.toggleVisibility(contentType == PortofolioContentType.IMAGE)

        // editMode chooses between the read-only container and the edit container.
        viewDataBinding.containerView.toggleVisibility(!editMode)

        viewDataBinding.containerEdit.toggleVisibility(editMode)

        // The text is copied into both the edit field and the read-only label, so either container
        // shows the same starting values.
        viewDataBinding.etDescription.setText(description)
        viewDataBinding.tvDescription.text = description

        viewDataBinding.etTitle.setText(title)
        viewDataBinding.tvTitle.text = title

        // All three buttons use the same listener class and differ only by the index passed: 0 for
        // update, 1 and 2 for the two other buttons.
        viewDataBinding.btnUpdate.setOnClickListener(
                PortfolioSubmitListener(0, this@PortofolioContentFragment))

        viewDataBinding.buttonFirst.setOnClickListener(
                PortfolioSubmitListener(1, this@PortofolioContentFragment))

        viewDataBinding.buttonSecond.setOnClickListener(
                PortfolioSubmitListener(2, this@PortofolioContentFragment))

        setFormEditable(true)
    }

    /**
     * Validation and error display are turned off on both inputs every time this runs. Passing
     * true disables both text fields, hides containerButton and shows btnUpdate. Passing false
     * enables the fields, shows containerButton and hides btnUpdate.
     */
    fun setFormEditable(editable: Boolean) {
        viewDataBinding.tilTitle.setEnableValidation(false)
        viewDataBinding.tilTitle.setErrorEnabled(false)

        viewDataBinding.tilDescription.setEnableValidation(false)
        viewDataBinding.tilDescription.setErrorEnabled(false)

        viewDataBinding.etTitle.isEnabled = !editable
        viewDataBinding.etDescription.isEnabled = !editable

        viewDataBinding.containerButton.toggleVisibility(!editable)
        viewDataBinding.btnUpdate.toggleVisibility(editable)
    }

    /**
     * Builds the child fragment for the content type (by its ordinal)
     */
    private fun getMediaFragment(): Fragment {
        // The same title and URL bundle is attached to whichever child fragment is chosen.
        val bundle = Bundle()
        bundle.putString("player_title", title)
        bundle.putString("player_url", contentUrl)
        // AUDIO and VIDEO share the progressive player, and only that player gets this fragment as
        // its playback listener. Types without a case, IMAGE included, get an empty Fragment.
        return when (contentType.ordinal) {
            PortofolioContentType.AUDIO.ordinal, PortofolioContentType.VIDEO.ordinal -> {
                mediaExoPlayerFragment = ProgressiveVideoPlayerFragment()
                mediaExoPlayerFragment.playbackListener = this
                attachArguments(bundle, mediaExoPlayerFragment)
                mediaExoPlayerFragment
            }
            PortofolioContentType.DOCUMENT.ordinal -> {
                val fragment = DocumentViewerFragment()
                attachArguments(bundle, fragment)
                fragment
            }
            PortofolioContentType.YOUTUBE.ordinal -> {
                val fragment = YoutubeFragment()
                attachArguments(bundle, fragment)
                fragment
            }
            else -> {
                val fragment = Fragment()
                attachArguments(bundle, fragment)
                fragment
            }
        }
    }

    /**
     * playWhenReady is not used; only the playback state decides whether to resize.
     */
    override fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 3 is the player's ready state
        if (playbackState == 3) {
            updateMediaLayoutHeight()
        }
    }

    /**
     * For update media layout content
     */
    private fun updateMediaLayoutHeight() {
        // The guard skips the resize when a player callback arrives after the fragment is
        // detached, where requireActivity would throw.
        if (isAdded) {
            val activity = requireActivity()
            val orientation = ViewUtil.OrientationType.HEIGHT
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixels = metrics.widthPixels.toDouble()
            val heightPixels = metrics.heightPixels.toDouble()
            // Takes 35% of the display height when the orientation is not WIDTH, else 35%
            // of the width. For example, 2000 px gives 700 px.
            val height = if (orientation.ordinal != ViewUtil.OrientationType.WIDTH.ordinal) (heightPixels * 0.35).toInt() else (widthPixels * 0.35).toInt()
            var layoutParams: RelativeLayout.LayoutParams? = null
            // DOCUMENT and VIDEO wrap their content; every other type gets the fixed height.
            if (contentType.ordinal == PortofolioContentType.DOCUMENT.ordinal || contentType.ordinal == PortofolioContentType.VIDEO.ordinal) {
                layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height)
            }
            // One LayoutParams instance is shared by both the cover and the frame, so they always
            // get the same size.
            viewDataBinding.ivCover.layoutParams = layoutParams
            viewDataBinding.frameContent.layoutParams = layoutParams
        }
    }

    /**
     * No response handling happens here; responses are observed through responseLiveData.
     */
    override fun onResponseReceived(response: ViewState.Response) {

    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty hook; this fragment releases nothing extra on destroy.
     */
    override fun onDestroyHook() {
    }
}
