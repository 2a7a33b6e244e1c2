package app.shoppingcart.payment

import app.binding.BindingAdapters

import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment
import mu.sekolah.android.widget.ViewState

import androidx.lifecycle.Observer

class CartRefreshObserver<T>(val fragment: ShoppingCartFragment) : Observer<ViewState.Response?> {

    override fun onChanged(response: ViewState.Response?) {
        when (response) {
            // Only the cart load and cart deletion end a refresh; any other response leaves the
            // spinner, the switch listener and the select-all checkbox as they are.
            ViewState.Response.LIST_CART, ViewState.Response.DELETE_CART -> {
                // show the red snackbar only while some items are unavailable
                BindingAdapters.setVisible(
                        fragment.viewDataBinding.layoutRedSnackbar.containerMain,
                        !fragment.viewModel.unavailableIds.isNullOrEmpty()
                )

                // The fragment itself receives changes of the available-only switch.
                fragment.viewDataBinding.switchAvailableOnly.setOnCheckedChangeListener(fragment)
                fragment.viewDataBinding.swipeRefreshLayout.isRefreshing = false
                fragment.updateSelectAllCheckbox()
            }
            else -> {
            }
        }
    }
}
