package app.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameContainerBinding
import app.databinding.ProfileContentBinding
import app.mobile.client.ui.base.viewmodel.EmptyViewModel
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

abstract class BaseActivityNoToolbar : BaseActivity<EmptyViewModel, FrameContainerBinding>() {

    override fun setupViews() {
        // The factory ignores modelClass and always builds an EmptyViewModel from
        // sharedPreferences and getRepository().
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T1 : ViewModel> create(modelClass: Class<T1>): T1 {
                return EmptyViewModel(sharedPreferences, getRepository()) as T1
            }
        }).get(EmptyViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setViewNoConnection(mViewDataBinding.layoutBar.noConnectionLayout)
        // A fragment is attached only when getFragmentContainer() returns one, tagged with its
        // simple class name.
        if (getFragmentContainer() != null) {
            h0.q.a.b.J1(this, R.id.container_fragment, getFragmentContainer()!!, getFragmentContainer()!!.javaClass.simpleName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_activity_no_toolbar
    }

    override fun getStateView(): View? {
        return null
    }

    override fun getViewStateListener(): ViewState.ViewStateListener? {
        return null
    }

    override fun getContentBinding(): ProfileContentBinding? {
        return null
    }
}
