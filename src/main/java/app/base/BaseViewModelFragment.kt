/*
 * Generic base activity that lets subclasses pick their own BaseViewModel and binding types while
 * returning null for the state view, state listener and loading/error binding.
 */
package app.base

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.widget.ViewState

abstract class BaseViewModelFragment<T : BaseViewModel, B : ViewDataBinding> : BaseActivity<T, B>() {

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
