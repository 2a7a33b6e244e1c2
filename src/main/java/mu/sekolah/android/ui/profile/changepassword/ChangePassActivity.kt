/*
 * Shows a ChangePasswordFragment under the base toolbar and gives it the launch extras, or an
 * empty Bundle when there are none, so its arguments are never null.
 */
package mu.sekolah.android.ui.profile.changepassword

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import app.changepassword.ChangePasswordFragment

class ChangePassActivity : BaseActivityWithToolbar() {

    override fun getContentFragment(): Fragment {
        var extra = intent.extras
        if (extra == null) {
            extra = Bundle()
        }

        val fragment = ChangePasswordFragment()
        fragment.arguments = extra
        return fragment
    }
}
