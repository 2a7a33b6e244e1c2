package mu.sekolah.android.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.notification.HomeFragment
import app.base.BaseDeeplinkActivity
import app.base.BaseFragment
import app.base.viewmodel.AppConfigConsumer
import app.base.viewmodel.AppConfigErrorHandler
import app.base.viewmodel.OnboardingViewModel
import app.base.viewmodel.EmptyViewModel
import app.binding.BindingAdapters
import app.databinding.MainLayoutBinding
import app.databinding.MainNavBinding
import app.pin.Dialogs
import app.ui.callbacks.MessageStateListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host

/**
 * Main screen: the four bottom-navigation tabs (home, chat, my programs, account) shown in
 * frame_tab. The "navigation_type" extra picks the tab, or opens purchase history, search or the
 * cart over the home tab.
 */
class MainActivity : BaseDeeplinkActivity<EmptyViewModel, MainNavBinding>(), MessageStateListener {

    override fun getContentView(): Int = R.layout.activity_main

    override fun getContentFragment(): Fragment = HomeFragment()

    override fun setupViews() {
        mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EmptyViewModel(sharedPreferences, repository) as T
        }).get(EmptyViewModel::class.java)
        viewNoConnection = mViewDataBinding.linearTextBinding.root
        mViewDataBinding.bottomNavigationView.setOnNavigationItemSelectedListener {
            openTab(it.itemId, null)
            true
        }
        // The app configuration (feature switches such as sign-in by phone, maintenance, new versions) is cached on
        // each start by AppConfigConsumer.
        repository.api.getAppConfiguration(Host.getApiBaseUrl() + "config/app.json").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.string() }
            .subscribe(AppConfigConsumer(OnboardingViewModel(sharedPreferences, repository), this), AppConfigErrorHandler)
    }

    /** The maintenance notice of the app configuration. */
    override fun onMessage(message: String) {
        Dialogs.showConfirmDialog(this, getString(R.string.app_name), message, getString(R.string.ok),
            getString(R.string.empty_string), 0, BaseFragment.DismissDialogListener()).show()
    }

    /** A newer version: the configuration asks for a notice or a forced update. */
    override fun onStateChanged(loading: Boolean, complete: Boolean, processId: String) {
        if (loading || complete) onMessage(processId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the tab fragment the system restored.
        if (savedInstanceState == null) {
            navigate(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        navigate(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun getBinding(): MainNavBinding = mViewDataBinding

    /**
     * Opens sign-in for request 102, which BaseActivity.onActivityResult handles.
     */
    fun showSignIn() {
        promptSignInIfNeeded()
    }

    /**
     * The extras go to the tab as its arguments, so the chat tab can read is_from_notifications.
     */
    private fun openTab(itemId: Int, extras: Bundle?) {
        val fragment = when (itemId) {
            R.id.navigation_history -> ChatFragment()
            R.id.navigation_myprogram -> DradelioFragment()
            R.id.navigation_profile -> AccountFragment()
            else -> HomeFragment()
        }
        fragment.arguments = extras
        supportFragmentManager.beginTransaction().replace(R.id.frame_tab, fragment).commit()
    }

    private fun navigate(intent: Intent?) {
        val type = intent?.getSerializableExtra("navigation_type")
        val itemId = when (type) {
            Constant.NavigationType.TANYAMU -> R.id.navigation_history
            Constant.NavigationType.DRADELIO -> R.id.navigation_myprogram
            Constant.NavigationType.ACCOUNT -> R.id.navigation_profile
            else -> R.id.navigation_home
        }
        // Checking the item selects it without calling the listener, which would open the tab a
        // second time.
        mViewDataBinding.bottomNavigationView.menu.findItem(itemId).isChecked = true
        openTab(itemId, intent?.extras)
        when (type) {
            Constant.NavigationType.HISTORY -> openPurchaseHistory()
            Constant.NavigationType.SEARCH -> startActivityWithExtras(ProductSearchActivity::class.java, Bundle().apply {
                putSerializable("product_type", Constant.ProductType.ALL)
                putString("toolbar_title", getString(R.string.title_search))
            })
            Constant.NavigationType.SHOPPING_CART -> {
                // Only payment version "v2" opens the old cart (51); anything else opens 34.
                val paymentVersion = BindingAdapters.getPaymentConfig(sharedPreferences).paymentVersion ?: "v3"
                startActivityWithExtras(PaymentActivity::class.java, Bundle().apply {
                    putInt("fragment_index", if (paymentVersion.equals("v2", ignoreCase = true)) 51 else 34)
                })
            }
            else -> {
            }
        }
    }
}

val MainLayoutBinding.bottomNav: BottomNavigationView
    get() = bottomNavigationView
