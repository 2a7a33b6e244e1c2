/*
 * Runs one of three actions on a DradelioFragment, chosen by the kind fixed at construction.
 * phoneField must hold that fragment, because each branch casts it. Search and clear both end in
 * reloadWithQuery. Any other kind throws NullPointerException.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.FragmentDradelioBinding
import app.binding.BindingAdapters
import mu.sekolah.android.ui.dradelio.DradelioFragment

// kind 0 runs the search, kind 1 clears it, kind 2 (the sign-in card) opens sign-in.
class DradelioSearchClickListener(
    val kind: Int,
    val phoneField: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = phoneField as DradelioFragment
                // activity!! throws if the fragment is detached when the click arrives. The
                // keyboard is hidden before the reload starts.
                val imm = fragment.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.activity!!.window.decorView.windowToken, 2)
                fragment.reloadWithQuery()
            }
            1 -> {
                val fragment = phoneField as DradelioFragment
                val binding = fragment.viewDataBinding as FragmentDradelioBinding
                // The text is emptied before reloadWithQuery runs, and the close icon is hidden
                // along with it.
                binding.layoutSearch.etSearch.text?.clear()
                BindingAdapters.setVisible(binding.layoutSearch.ivClose, false)
                fragment.reloadWithQuery()
            }
            2 -> (phoneField as DradelioFragment).openSignIn(false, false)
            else -> throw NullPointerException()
        }
    }
}
