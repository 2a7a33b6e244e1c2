/*
 * Picks the fragment for this screen without a toolbar from the launch extras and passes the
 * extras on as its arguments. If "fragment_index" is present, only that key is checked. A true
 * "first_onboarding" with no index leads to RegisterFragment, and every other path ends in
 * AccountSettingFragment. A key that matched is removed before the bundle is handed over.
 */
package mu.sekolah.android.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivityNoToolbar
import app.profile.account.AccountSettingFragment
import app.register.RegisterFragment

class ProfileActivity : BaseActivityNoToolbar() {

    override fun getContentFragment(): Fragment {
        var fragment: Fragment
        var extra = intent.extras
        if (extra != null) {
            if (extra.containsKey("fragment_index")) {
                // Indexes 22 and 23 both open AccountSettingFragment. A missing value reads as 0
                // and falls through to the end.
                when (extra.getInt("fragment_index", 0)) {
                    22 ->  {
                        extra.remove("fragment_index")

                        fragment = AccountSettingFragment()
                        fragment.arguments = extra
                        return fragment
                    }

                    23 -> {
                        extra.remove("fragment_index")

                        fragment = AccountSettingFragment()
                        fragment.arguments = extra
                        return fragment
                    }
                }
            }
            else {
                // Reached only when "fragment_index" is absent, so a bundle with both keys never
                // opens RegisterFragment.
                if (extra.containsKey("first_onboarding")
                    && extra.getBoolean("first_onboarding"))
                {
                    extra.remove("first_onboarding")

                    fragment = RegisterFragment()
                    fragment.arguments = extra
                    return fragment
                }
                else {
                    fragment = AccountSettingFragment()
                    fragment.arguments = extra
                    return fragment
                }
            }
        }
        else {
            fragment = AccountSettingFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        // Reached when "fragment_index" holds a value other than 22 or 23, and in that case the
        // key stays in the arguments.
        fragment = AccountSettingFragment()
        fragment.arguments = extra
        return fragment
    }
}
