/*
 * Hosts the notification tabs, or a notification detail screen when the "fragment_index" extra is
 * 47. A missing extra or missing extras count as 0, which gives the tabs. In the detail case, both
 * up-navigation and back press set RESULT_OK and finish, so a caller that started this activity
 * for a result gets RESULT_OK. The other screens keep the default behaviour.
 */
package mu.sekolah.android.ui.notification

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivityNoToolbar
import app.notification.NotificationDetailFragment
import app.notification.NotificationTabsFragment

class NotificationActivity : BaseActivityNoToolbar() {
    override fun onNavigateUp(): Boolean {
        val args = intent.extras ?: Bundle()
        val fragmentIndex = args.getInt("fragment_index", 0)
        // 47 opens the notification detail screen
        return if (fragmentIndex != 47) {
            super.onNavigateUp()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
            true
        }
    }

    override fun getContentFragment(): Fragment {
        val args = intent.extras ?: Bundle()
        // The tabs get an empty bundle, and only the detail screen receives the caller's extras.
        return if (args.getInt("fragment_index", 0) != 47) {
            val contentFragment = NotificationTabsFragment()
            contentFragment.arguments = Bundle()
            contentFragment
        } else {
            val contentFragment = NotificationDetailFragment()
            contentFragment.arguments = args
            contentFragment
        }
    }

    override fun onBackPressed() {
        val args = intent.extras ?: Bundle()
        if (args.getInt("fragment_index", 0) != 47) {
            super.onBackPressed()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
