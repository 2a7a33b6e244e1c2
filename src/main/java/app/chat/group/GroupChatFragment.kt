/*
 * Group chat screen that takes all its chat behaviour from BaseChatFragment and supplies only its
 * layout. It returns null for the state binding, content view and initial view state, and its
 * destroy hooks add nothing.
 */
package app.chat.group

import android.view.View

import app.databinding.LoadingErrorShimmerBinding
import app.databinding.QiscusFragmentGroupChatBinding

import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class GroupChatFragment : BaseChatFragment<QiscusFragmentGroupChatBinding>() {
    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.qiscus_fragment_group_chat
    }
}
