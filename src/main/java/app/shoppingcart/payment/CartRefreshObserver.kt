package app.shoppingcart.payment

import app.util.BindingAdapters

import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment
import mu.sekolah.android.widget.ViewState

import app.dispatch.r

class CartRefreshObserver<T>(val fragment: ShoppingCartFragment) : r<ViewState.Response?> {

    override fun d(response: ViewState.Response?) {
        when (response) {
            // Only initial checkout and cart deletion end a refresh; any other response leaves the
            // spinner, the switch listener and the select-all checkbox as they are.
            ViewState.Response.INITIAL_CHECKOUT, ViewState.Response.DELETE_CART -> {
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
