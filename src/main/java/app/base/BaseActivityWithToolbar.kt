/*
 * Hosts a content fragment below a toolbar whose background colour and title come from intent
 * extras, backed by an EmptyViewModel built from the inherited sharedPreferences and repository.
 * onCreate installs the toolbar as the support action bar, styles it and enables up navigation. It
 * then sets viewNoConnection and replaces the container with the content fragment. The state hooks
 * return null.
 */
package app.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContainerWithIncludesBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.viewmodel.EmptyViewModel
import app.util.replaceFragment
import io.noties.markwon.Markwon
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

abstract class BaseActivityWithToolbar : BaseActivity<EmptyViewModel, ContainerWithIncludesBinding>() {

    override fun setupViews() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)
    }

    /**
     * Reads the "toolbar_background_color" extra, falling back to android.R.color.white. onCreate
     * passes the value to resources.getColor, so callers must put a colour resource id in the
     * extra, not an ARGB value.
     */
    open val toolbarBackgroundColor: Int
        get() {
            val bundle = intent
            return if (bundle.extras != null && bundle.extras!!.containsKey("toolbar_background_color")) {
                bundle.extras!!.getInt("toolbar_background_color")
            } else android.R.color.white
        }

    /**
     * Reads the "toolbar_title" extra, otherwise R.string.empty_string. The !! means a present key
     * holding a null string throws.
     */
    open val toolbarTitle: String
        get() {
            val bundle = intent
            return if (bundle.extras != null && bundle.extras!!.containsKey("toolbar_title")) {
                bundle.extras!!.getString("toolbar_title")!!
            } else getString(R.string.empty_string)
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setSupportActionBar(mViewDataBinding.layoutToolbar.toolbar)
        // The toolbar is styled only when setSupportActionBar produced an action bar.
        if (supportActionBar != null) {
            mViewDataBinding.layoutToolbar.toolbar.setBackgroundColor(resources.getColor(toolbarBackgroundColor))
            val actionBar = supportActionBar!!
            // The title may contain markdown; it is rendered and shown as plain text
            val context = mViewDataBinding.layoutToolbar.toolbar.context
            val markwon = Markwon.create(context)
            val node = markwon.parse(toolbarTitle)
            actionBar.title = markwon.render(node).toString()
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        viewNoConnection = mViewDataBinding.headerInclude.container
        // Unlike the no-toolbar variant, there is no null check here, so getContentFragment must
        // return a fragment. Its simple class name becomes the tag.
        replaceFragment(R.id.container_fragment, getContentFragment(), getContentFragment().javaClass.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun getContentView(): Int {
        return R.layout.base_activity_with_toolbar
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
