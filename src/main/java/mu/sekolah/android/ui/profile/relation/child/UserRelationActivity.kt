/*
 * Chooses a relation fragment from the integer "fragment_index" extra: 24 gives ChildListFragment,
 * 25 gives SearchChildFragment and 26 gives ParentRelationFragment. The chosen fragment gets the
 * whole extras bundle as its arguments, with the selector key still in it.
 */
package mu.sekolah.android.ui.profile.relation.child

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.profile.relation.child.ChildListFragment
import app.profile.relation.child.SearchChildFragment
import app.profile.relation.ParentRelationFragment

class UserRelationActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        val fragment: Fragment

        var extra = intent.extras
        if (extra == null) {
            extra = Bundle()
        }
        when (extra.getInt("fragment_index", 0)) {
            24 -> {
                fragment = ChildListFragment()
                fragment.arguments = extra
                return fragment
            }

            25 -> {
                fragment = SearchChildFragment()
                fragment.arguments = extra
                return fragment
            }

            26 -> {
                fragment = ParentRelationFragment()
                fragment.arguments = extra
                return fragment
            }

            else -> {
                // Any other index, including the default 0 when the key is missing, yields a plain
                // empty Fragment with a fresh Bundle, and the extras are dropped.
                extra = Bundle()
                fragment = Fragment()
                fragment.arguments = extra
                return fragment
            }
        }
    }
}
