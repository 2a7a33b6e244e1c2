/*
 * Shows a single action button for an ebook attachment and hands the ebook off to another screen.
 * initViews copies the title and URL from the fragment arguments into two fields. The button click
 * set up in onActivityCreated packs them into a new Bundle and opens ContentToolbarActivity, so
 * initViews must run before the button is tapped.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.ButtonBinding
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.R
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.widget.ViewState

class EbookFragment : BaseFragment<EmptyViewModel, ButtonBinding>() {

    /**
     * Both fields stay empty strings when the arguments lack a key or hold null for it, and are
     * then forwarded as empty values.
     */
    var playerTitle = ""
    var playerUrl = ""

    override fun getLayoutId(): Int = R.layout.fragment_media_ebook

    override fun initViews() {
        // Scoped to the host activity, so fragments in the same activity share one EmptyViewModel;
        // the factory ignores the requested class.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        })[EmptyViewModel::class.java]
        if (arguments != null) {
            if (arguments!!.containsKey("player_title")) {
                playerTitle = arguments!!.getString("player_title") ?: ""
            }
            if (arguments!!.containsKey("player_url")) {
                playerUrl = arguments!!.getString("player_url") ?: ""
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.actionButton.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("toolbar_title", playerTitle)
            bundle.putString("player_url", playerUrl)
            bundle.putInt("fragment_index", 39)
            openScreen(ContentToolbarActivity::class.java, bundle)
        }
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): View? =
        null
    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null
    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null
}
