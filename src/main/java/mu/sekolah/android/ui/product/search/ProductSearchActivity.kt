/*
 * Hosts a SearchFragment in a toolbar screen and passes it the launching intent's extras as
 * arguments. onCreate lets the base class set up first. It then installs the toolbar as the action
 * bar, titles it from the "toolbar_title" extra, sets the no-connection view and adds the fragment
 * to the container. setupViews builds an EmptyViewModel through a factory that takes the base
 * class's sharedPreferences and repository.
 */
package mu.sekolah.android.ui.product.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ToolbarBinding
import app.base.BaseActivity
import app.base.viewmodel.EmptyViewModel
import app.product.list2.SearchFragment
import app.util.addFragment
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ProductSearchActivity : BaseActivity<EmptyViewModel, ToolbarBinding>() {

    override fun getStateView(): View? = null

    override fun getViewStateListener(): ViewState.ViewStateListener? = null

    override fun getContentBinding(): LoadingErrorShimmerBinding? = null

    override fun getContentView(): Int {
        return R.layout.activity_search
    }

    override fun getContentFragment(): Fragment {
        // Falls back to an empty Bundle, so the fragment gets non-null arguments even when the
        // activity starts without extras.
        var extra: Bundle? = intent.extras
        if (extra == null) {
            extra = Bundle()
        }
        var fragment: SearchFragment = SearchFragment()
        fragment.arguments = extra
        return fragment
    }

    override fun setupViews() {
        // The anonymous factory ignores modelClass and always builds an EmptyViewModel. The
        // unchecked cast holds only because get asks for EmptyViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            // When the "toolbar_title" key is missing, the title is the empty_string resource.
            supportActionBar!!.title = (
                    if (intent.extras != null
                        && intent.extras!!.containsKey("toolbar_title")
                    )
                        intent.extras!!.getString("toolbar_title")!!
                    else
                        getString(R.string.empty_string))

            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        viewNoConnection = binding.toolbarInclude.root

        // getContentFragment builds a new SearchFragment on every call, so each run of onCreate
        // adds a fresh instance with the current extras.
        addFragment(R.id.container_fragment, getContentFragment())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button acts like the back button and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }
}
