/*
 * Shows a program's add-ons as a checkable list inside a snackbar panel of the parent
 * ProgramFragment, keeps a running price total of the checked ones, and hides that panel on
 * request or on error. Checking an add-on calls onAddOnChecked, which updates the view model's
 * addonIds and selectedCount, and then updatePriceTotal refreshes the total text and, when
 * addToCartEnabled is set, the add-to-cart button. initViews builds the AddonViewModel with the
 * base fragment's repository and reads the signed-in user's id. Purchase clicks and response
 * handling are passed to AddonPurchaseClickListener and AddonResponseObserver, which both receive
 * this fragment.
 */
package mu.sekolah.android.ui.program.snackbar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.makeToast
import app.util.getUserProfile
import app.util.setVisible
import java.math.BigDecimal
import mu.sekolah.android.R
import app.base.BaseFragment
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.userprofile.UserProfile
import app.databinding.ActionBarListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.program.detail.AddOnAdapter
import app.program.detail.ProgramFragment
import program.addon.snackbar.AddonPurchaseClickListener
import program.addon.snackbar.AddonResponseObserver
import program.addon.snackbar.AddonViewModel
import app.ui.FormatUtils
import mu.sekolah.android.widget.ViewState

class SnackbarAddonFragment :
    BaseFragment<AddonViewModel, ActionBarListBinding>(),
    AddOnAdapter.OnAddOnSelectionListener, ViewState.ViewStateListener {

    /**
     * Gates the add-to-cart button in updatePriceTotal; when false, the button's enabled state is
     * left as it is.
     */
    private var addToCartEnabled = false
    /**
     * The observer last registered by onStateMessage, kept so that the next call can remove it.
     */
    private var stateObserver: Observer<ViewState.Response>? = null
    /**
     * Overwritten in initViews with the profile id; with no profile or no id, toString on the null
     * value stores the text "null".
     */
    var userId = ""
    var defaultText = ""
    /**
     * Whether the program is already owned: its add-ons alone go to the cart, so the button follows the selection.
     */
    var isEnrolled: Boolean
        get() = addToCartEnabled
        set(value) { addToCartEnabled = value }

    /**
     * The program owner's user id; an add-on purchase needs it to equal the signed-in user's id.
     */
    var currentId: String
        get() = userId
        set(value) { userId = value }

    /**
     * Alias for defaultText; reads and writes go straight to it.
     */
    var parentId: String
        get() = defaultText
        set(value) { defaultText = value }

    fun setupViews() {
        // The adapter is owned by the view model, and this fragment receives its onAddOnChecked
        // callbacks.
        viewModel.adapter.listener = this
        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = viewModel.adapter
        }
        viewDataBinding.btnAddToCart.setOnClickListener(AddonPurchaseClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The menu button closes the panel, since retryLoad only hides the parent snackbar.
        viewDataBinding.menuButton.setOnClickListener { retryLoad() }
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, AddonResponseObserver(this))
    }

    fun retryLoad() {
        hideParentSnackbar()
    }

    private fun showErrorSnackbar() {
        viewDataBinding.layoutLoading.visibility = View.GONE
        hideParentSnackbar()
        // context!! throws if the fragment is detached when this runs.
        makeToast(context!!, getString(R.string.error_message)).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hideParentSnackbar() {
        // Only a ProgramFragment parent is acted on; any other parent, or none, changes nothing.
        // Inside apply, viewDataBinding and viewModel resolve to the parent's, so the parent's
        // container is hidden and its add button reappears when that program is owned.
        parentFragment.apply {
            when (this) {
                is ProgramFragment -> {
                    viewDataBinding.containerSnackbar.setVisible(false)
                    if (viewModel.isOwned) viewDataBinding.fabAdd.show()
                }
            }
        }
    }

    override fun onAddOnChecked(addOn: AddOn, isChecked: Boolean) {
        if (isChecked) {
            // A repeated true call for an add-on already counted changes nothing.
            if (viewModel.addonIds.contains(addOn.addOnId!!)) return
            viewModel.addonIds.add(addOn.addOnId!!)
            // Prices are parsed as decimals and truncated to whole units: "150.75" adds 150 to
            // selectedCount.
            viewModel.selectedCount += BigDecimal(addOn.addOnPrice!!).toInt()
        } else {
            // remove returns false for an id that is not selected, so unchecking it leaves the
            // total unchanged.
            if (!viewModel.addonIds.remove(addOn.addOnId!!)) return
            viewModel.selectedCount -= BigDecimal(addOn.addOnPrice!!).toInt()
        }
        updatePriceTotal()

    }

    fun updatePriceTotal() {
        // The integer total is formatted as a price string; for example, selectedCount 300 is
        // passed as "300".
        viewDataBinding.tvPriceTotal.text = FormatUtils.formatPrice(viewModel.selectedCount.toString(), true)

        if (addToCartEnabled){
            with(viewDataBinding){
                // With no add-ons selected, the button is disabled.
                btnAddToCart.isEnabled = viewModel.addonIds.isNotEmpty()
            }
        }
    }

    override fun getContentView(): View =
        viewDataBinding.contentLayout

    override fun onStateMessage(
        tag: String,
        viewState: ViewState.Response
    ) {
        // Each call replaces the observer registered by the previous call.
        stateObserver?.let { viewModel.responseLiveData.removeObserver(it) }
        viewModel.responseLiveData.observe(
            viewLifecycleOwner,
            object : Observer<ViewState.Response> {
                override fun onChanged(data: ViewState.Response?) {
                    // Responses that show the error message
                    when (viewState.ordinal) {
                        // The emitted value is ignored; the check uses the viewState given to
                        // onStateMessage, so every later emission shows the error only when that
                        // call was for ADD_TO_CART or CHECK_CART_ITEMS.
                        ViewState.Response.ADD_TO_CART.ordinal, ViewState.Response.CHECK_CART_ITEMS.ordinal -> {
                            showErrorSnackbar()
                        }
                    }
                }
            }.also { stateObserver = it })
    }


    override fun getLayoutId(): Int =
        R.layout.snackbar_program_addon

    override fun initViews() {
        // A local factory lets the view model be built with the base fragment's repository.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AddonViewModel(repository) as T
            }
        }
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AddonViewModel::class.java)

        val userProfile: UserProfile? = sharedPreferences.getUserProfile()
        userId = userProfile?.id.toString()
    }

    override fun onDestroyHook() {
    }

    override fun getInitialViewState(): ViewState.ViewStateListener =
        this

    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null

    /**
     * Called by ProgramFragment once this sheet's view model and views are set up, right before
     * the snackbar container is made visible: it shows the current total.
     */
    fun show() {
        updatePriceTotal()
    }

    override fun onResponseReceived(response: ViewState.Response) {

    }
}
