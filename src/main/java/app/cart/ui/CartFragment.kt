/*
 * Shows the shopping cart in a RecyclerView and fetches it from the API each time the page
 * resumes. Load and delete results reach CartViewModel.applyCartResult, which sets
 * responseLiveData; CartObserver then calls updateCart to redraw the list. Item and add-on check
 * callbacks add or remove ids in the view model's selection, and that selection enables or
 * disables the checkout button. Subtotal callbacks rewrite one entry of the view model's subtotals
 * and re-sum the total shown in tvPrice. adapter is lateinit and is created in onActivityCreated,
 * so no load result or adapter callback may arrive before then.
 */
package app.cart.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.cart.ui2.CartAdapter
import app.cart.ui2.CartListener
import app.cart.ui2.CartViewHolder
import app.databinding.ScrollableFormBinding
import app.pin.Dialogs
import app.ui.FormatUtils
import app.util.hasLogin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.ShoppingCart
import mu.sekolah.android.data.model.ShoppingCartAddOn
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import unnamed.FormSubmitClickListener

/**
 * Shopping cart page: lists the cart items with their add-ons, keeps the
 * checkout selection and the total price up to date and lets items be deleted.
 */
class CartFragment : BaseFragment<CartViewModel, ScrollableFormBinding>(), ViewState.ViewStateListener,
  CartListener {

  lateinit var adapter: CartAdapter
  /**
   * Holder of the item last offered for removal. After a DELETE_CART response, CartObserver clears
   * that holder's add-on list. The field is not reset afterwards.
   */
  var cartView: CartViewHolder? = null

  companion object {
    /**
     * Puts cartData.items into the adapter and refreshes the price from viewModel.total, which
     * applyCartResult sets before the response fires. It then shows the empty-state container only
     * when there are no items.
     */
    fun updateCart(fragment: CartFragment, cartData: ShoppingCart) {
      cartData.items?.let {
        fragment.adapter.carts = it
        fragment.adapter.notifyDataSetChanged()
      }

      fragment.updatePrice()

      if (cartData.items.isEmpty()) {
        fragment.adapter.carts = ArrayList()
        fragment.adapter.notifyDataSetChanged()
        fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE
      } else {
        fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE
      }
    }

    /**
     * Opens the product search for every product type, titled with the all_program string, and
     * passes Route.SHOPPING_CART as the route.
     */
    fun openShoppingCart(fragment: CartFragment) {
      val bundle = Bundle()
      bundle.putSerializable("product_type", Constant.ProductType.ALL)
      bundle.putString("toolbar_title", fragment.getString(R.string.all_program))
      fragment.openProductSearch(bundle, Route.SHOPPING_CART)
    }
  }

  override fun getContentView() = mViewDataBinding.scrollView

  override fun getInitialViewState() = this

  override fun getLayoutId() = R.layout.fragment_shopping_cart

  override fun getStateBinding() = mViewDataBinding.footerBinding

  /**
   * The view model is scoped to the activity, so it outlives this fragment's view and is shared
   * with anything else that asks that activity for CartViewModel. The factory runs only when no
   * instance exists yet.
   */
  override fun initViews() {
    viewModel = ViewModelProvider(
        activity!!, object : ViewModelProvider.Factory {
      @Suppress("unchecked_cast")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CartViewModel(sharedPreferences, repository) as T
      }
    }
    ).get(CartViewModel::class.java)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    val emptyState = EmptyStateModel()
    emptyState.title = getString(R.string.no_program_choosed)
    emptyState.description = getString(R.string.shopping_cart_empty_description)
    emptyState.labelButton = getString(R.string.search_other_program)
    emptyState.background = R.drawable.bg_empty_shopping_cart
    mViewDataBinding.emptyState.emptyState = emptyState
    mViewDataBinding.emptyState.button.setOnClickListener(OpenCartListener(this))
    // Hidden until loadCart or updateCart decides whether the cart is empty.
    mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE

    adapter = CartAdapter()
    adapter.listener = this

    val recyclerView = mViewDataBinding.formBinding.recyclerView
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter

    mViewDataBinding.btnCheckout.setOnClickListener(FormSubmitClickListener(0, this))
    // This button only reloads the cart.
    mViewDataBinding.saveButton.setOnClickListener { loadCart() }

    // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and cannot touch a
    // dead binding.
    viewModel.responseLiveData.observe(viewLifecycleOwner, CartObserver<ViewState.Response>(this))
  }

  /**
   * A newly added add-on counts as selected. selectItem ignores ids that are already present.
   */
  override fun onAddOnAdded(addOn: ShoppingCartAddOn) {
    viewModel.selectItem(addOn.id.toString())
    updateCheckoutButton()
  }

  override fun onAddOnCheckChanged(
    firstItemBinding: View,
    isChecked: Boolean,
    addOn: ShoppingCartAddOn
  ) {
    if (isChecked) {
      viewModel.selectItem(addOn.id.toString())
    } else {
      viewModel.deselectItem(addOn.id.toString())
    }

    updateCheckoutButton()
  }

  override fun onAddOnRemoved(addOn: ShoppingCartAddOn) {
    viewModel.deselectItem(addOn.id.toString())
    updateCheckoutButton()
  }

  override fun onDestroyHook() {
  }

  override fun onItemClick(firstItemBinding: View, position: Int) {
    val bundle = Bundle()
    bundle.putString("program_id", adapter.carts[position].itemDetails?.id.toString())

    openProgramWith(bundle)
  }

  override fun onFirstItemBound(cartView: CartViewHolder) {

  }

  /**
   * position indexes adapter.carts, so it must refer to the list currently shown.
   */
  override fun onItemCheckChanged(
    view: View,
    isChecked: Boolean,
    position: Int
  ) {
    val shoppingCart = adapter.carts[position]
    if (isChecked) {
      viewModel.selectItem(shoppingCart.id.toString())
    } else {
      viewModel.deselectItem(shoppingCart.id.toString())
    }

    updateCheckoutButton()
  }

  /**
   * Nothing is deleted here. On confirmation, DeleteCartDialogListener stores this cart's id in
   * cartIdToDelete and calls deleteCart.
   */
  override fun onItemRemoved(
    view: CartViewHolder,
    position: Int
  ) {
    val scheduleCart = adapter.carts[position]
    this.cartView = view

    Dialogs.showConfirmDialog(
        context = activity!!,
        title = getString(R.string.empty_string),
        message = getString(
            R.string.delete_program_from_cart,
            scheduleCart.itemDetails?.name
        ),
        positiveButton = getString(R.string.delete),
        negativeButton = getString(R.string.cancel),
        image = R.drawable.bg_empty_shopping_cart,
        listener = DeleteCartDialogListener(
            this,
            scheduleCart
        )
    ).show()
  }

  override fun onResume() {
    super.onResume()
    loadCart()
  }

  /**
   * LIST_CART reloads the list. DELETE_CART repeats the delete with the current cartIdToDelete,
   * and deleteCart does nothing while that id is 0. Other responses are ignored.
   */
  override fun onResponseReceived(response: ViewState.Response) {
    when (response) {
      ViewState.Response.LIST_CART -> loadCart()
      ViewState.Response.DELETE_CART -> viewModel.deleteCart()
      else -> {
      }
    }
  }

  override fun onStateMessage(
    padding: String,
    response: ViewState.Response
  ) {

  }

  /**
   * Replaces one entry and re-sums every subtotal from scratch. For example, with subtotals
   * [100.0, 50.0], a change of position 1 to 80.0 gives a total of 180.0. position must be below
   * subtotals.size, or ArrayList.set throws.
   */
  override fun onSubtotalChanged(subtotal: Double, position: Int) {
    viewModel.subtotals[position] = subtotal
    viewModel.total = 0.0

    viewModel.subtotals.forEach { viewModel.total += it }
    updatePrice()
  }

  /**
   * Calls the API only when the activity is ready and the user is logged in. Otherwise it shows an
   * empty list with the empty state. The request runs on the io scheduler, and its result comes
   * back on the main thread because the observer writes LiveData that drives the views.
   */
  fun loadCart() {
    if (isActivityReady() && sharedPreferences.hasLogin) {
      mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE
      val observer = CartLoadObserver(
          viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.LIST_CART
      )
      val token = viewModel.repository.sharedPreferences.getString("userToken", "")
      viewModel.repository.api.getShoppingCart(token!!)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer)
    } else {
      adapter.carts = ArrayList()
      adapter.notifyDataSetChanged()
      mViewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE
    }
  }

  /**
   * Checkout is enabled when at least one item or add-on id is selected.
   */
  fun updateCheckoutButton() {
    mViewDataBinding.btnCheckout.isEnabled = viewModel.selectedItemIds.isNotEmpty()
  }

  fun updatePrice() {
    mViewDataBinding.tvPrice.text = FormatUtils.formatPrice(
        value = viewModel.total.toString(),
        useCurrencySymbol = true
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
