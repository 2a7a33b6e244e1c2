/*
 * Hosts a VideoPlayerFragment in frame_container and shares an activity-scoped QuizViewModel.
 * initViews copies the "quiz_question" argument into playerUrl. onCreate builds the player with
 * that URL under "player_url", so the player receives whatever playerUrl holds when onCreate runs.
 * The placed fragment is tagged with VideoPlayerFragment's simple class name.
 */
package app.quiz.preview.player

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachment.viewer.VideoPlayerFragment
import app.base.BaseFragment
import app.databinding.FrameStubBinding
import app.databinding.ViewStateBinding
import app.quiz.QuizViewModel
import app.util.replaceFragment
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class PreviewPlayerFragment : BaseFragment<QuizViewModel, FrameStubBinding>() {

    /**
     * Holds the URL passed to the player; it changes only when the "quiz_question" argument is
     * present.
     */
    private var playerUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz_preview_player
    }

    override fun getContentView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Bundle is built from playerUrl at this moment; later changes to the field do not
        // reach the player.
        val playerArg: Bundle = Bundle().apply { putString("player_url", playerUrl) }
        val videoPlayerFragment = VideoPlayerFragment()
        attachArguments(playerArg, videoPlayerFragment)

        val playerOptionArg: Bundle = Bundle().apply { putString("player_url", playerUrl) }
        val playerFragment = VideoPlayerFragment()
        attachArguments(playerOptionArg, playerFragment)

        val videoTag: String = VideoPlayerFragment::class.java.simpleName
        // Replaces whatever frame_container holds with the first player built above.
        replaceFragment(R.id.frame_container, videoPlayerFragment, videoTag)
    }

    override fun initViews() {
        // Scoped to the activity, so every fragment in that activity using this provider shares
        // one QuizViewModel. The factory builds it from this fragment's repository only when none
        // exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return QuizViewModel(repository) as T
            }
        })[QuizViewModel::class.java]

        if(requireArguments().containsKey("quiz_question")) {
            // The !! throws if the key is present but maps to null.
            playerUrl = requireArguments().getString("quiz_question")!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getStateBinding(): ViewStateBinding? {
        return null
    }

    override fun onDestroyHook() {

    }
}
