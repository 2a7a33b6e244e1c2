/*
 * Supplies a collapsing-toolbar layout for BaseActivity and returns null for the state view, state
 * listener and content binding. The ViewStateObserver's binding calls therefore do nothing for
 * these screens. onCreate sets the toolbar title from the "toolbar_title" extra and adds the
 * subclass's content fragment to container_fragment; the Up button acts as Back.
 */
package app.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.base.viewmodel.BaseViewModel
import app.util.addFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.BaseActivityCollapsingToolbarBinding
import dagger.android.AndroidInjection
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

abstract class BaseToolbarActivity<T : BaseViewModel> :
    BaseActivity<T, BaseActivityCollapsingToolbarBinding>() {
    override fun getContentView(): Int {
        return R.layout.base_activity_collapsing_toolbar
    }

    /**
     * Null state view, listener and binding mean loading and error states are not shown by the
     * base observer.
     */
    override fun getStateView(): View? = null

    override fun getViewStateListener(): ViewState.ViewStateListener? = null

    override fun getContentBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setSupportActionBar(mViewDataBinding.toolbar)
        supportActionBar?.run {
            val extras = intent.extras
            // If the key is present but holds null, the !! throws; without extras or the key, the
            // title is an empty string resource.
            title = if (extras != null && extras.containsKey("toolbar_title")) {
                extras.getString("toolbar_title")!!
            } else {
                getString(R.string.empty_string)
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // addFragment places getContentFragment in container_fragment on each onCreate.
        addFragment(R.id.container_fragment, getContentFragment())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes Up through onBackPressed, so it hides the keyboard and plays the
                // slide-out animation.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
