/*
 * Hosts a content fragment in a frame container with no toolbar, backed by an EmptyViewModel built
 * from the inherited sharedPreferences and repository. onCreate runs the superclass setup first,
 * then points viewNoConnection at the layout bar's container, then swaps in the content fragment
 * only when one is supplied. The state view, state listener and loading/error binding hooks all
 * return null.
 */
package app.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameContainerBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.viewmodel.EmptyViewModel
import app.util.replaceFragment
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

abstract class BaseActivityNoToolbar : BaseActivity<EmptyViewModel, FrameContainerBinding>() {

    override fun setupViews() {
        // The factory ignores modelClass and always builds an EmptyViewModel, so the unchecked
        // cast holds only because get() asks for EmptyViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T1 : ViewModel> create(modelClass: Class<T1>): T1 {
                return EmptyViewModel(sharedPreferences, repository) as T1
            }
        }).get(EmptyViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewNoConnection = mViewDataBinding.layoutBar.container
        // The fragment's simple class name serves as its tag in the container.
        if (getContentFragment() != null) {
            replaceFragment(R.id.container_fragment, getContentFragment(), getContentFragment().javaClass.simpleName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item acts as back navigation; every other item falls through to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun getContentView(): Int {
        return R.layout.base_activity_no_toolbar
    }

    override fun getStateView(): View? {
        return null
    }

    override fun getViewStateListener(): ViewState.ViewStateListener? {
        return null
    }

    override fun getContentBinding(): LoadingErrorShimmerBinding? {
        return null
    }
}
