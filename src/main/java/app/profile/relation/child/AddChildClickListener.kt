/*
 * Opens UserRelationActivity for a result when the add-child button is tapped. It passes a toolbar
 * title and a fragment index in the bundle, then runs the fragment's slide transition.
 */
package app.profile.relation.child

import android.os.Bundle
import android.view.View
import mu.sekolah.android.R
import mu.sekolah.android.ui.profile.relation.child.UserRelationActivity
import mu.sekolah.android.util.Constant

class AddChildClickListener(val fragment: ChildListFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putString("toolbar_title", fragment.getString(R.string.search_child_account))
            putInt("fragment_index", 25)
        }
        fragment.openScreenForResult(UserRelationActivity::class.java, bundle, Constant.USER_RELATION_REQUEST_CODE)
        fragment.applySlideTransition()
    }
}
