/*
 * Holds the cart state that CartFragment and its observers read: the last result, the selected
 * ids, the per-item subtotals and the total. deleteCart sends a JSON delete request. Both the
 * delete and the list load finish in applyCartResult, which rebuilds all of this state before it
 * sets responseLiveData.
 */
package app.cart.ui

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.util.putInt
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.ShoppingCartResult
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.LinkedHashMap

/**
 * View model for the shopping cart page
 *
 * @property repository
 */

class CartViewModel(
  private val sharedPreferences: SharedPreferences, val repository: ApiRepository
) : BaseViewModel() {

  var cartResult: ShoppingCartResult? = null
  /**
   * 0 means no delete is pending, and deleteCart then does nothing.
   */
  var cartIdToDelete = 0
  var total = 0.0
  /**
   * Holds item ids and add-on ids together as strings.
   */
  var selectedItemIds = ArrayList<String>()
  /**
   * Holds one subtotal per cart item, in the same order as data.items, indexed by adapter
   * position.
   */
  var subtotals = ArrayList<Double>()

  fun deleteCart() {
    if (cartIdToDelete != 0) {
      val observer = object :
        ViewStateObserver<ShoppingCartResult>(
            disposables = disposables,
            stateLiveData = stateLiveData,
            response = ViewState.Response.DELETE_CART
        ) {
        override fun handleSuccess(
          data: ShoppingCartResult, viewState: ViewState.Response
        ) {
          applyCartResult(this@CartViewModel, data, viewState)
        }

        override fun showMessage(message: String) {
          showError(message, true)
        }
      }

      val token = repository.sharedPreferences.getString("userToken", "")
      // The JSON body has a single field, for example {"cart_item_id":42}.
      val map = LinkedHashMap<String, Any>()
      map["cart_item_id"] = cartIdToDelete
      val api = repository.api
      val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
      val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
      api.deleteCart(token!!, requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer)
    }
  }

  /**
   * Never stores duplicates, so the single remove in deselectItem fully clears an id.
   */
  fun selectItem(itemId: String) {
    if (itemId !in selectedItemIds) {
      selectedItemIds.add(itemId)
    }
  }

  fun deselectItem(itemId: String) {
    selectedItemIds.remove(itemId)
  }

  companion object {
    /**
     * Selects every item and every add-on again after each load or delete. The total is taken from
     * the server rather than summed from subtotals. responseLiveData is set last because its
     * observers read cartResult and the rebuilt lists.
     */
    fun applyCartResult(
      viewModel: CartViewModel, data: ShoppingCartResult, viewState: ViewState.Response
    ) {
      viewModel.cartResult = data
      viewModel.run {
        subtotals.clear()
        selectedItemIds.clear()

        data.data!!.items.forEach { cart ->
          subtotals.add(cart.subtotal)
          selectedItemIds.add(cart.id.toString())

          cart.addOn.forEach { addOn ->
            selectedItemIds.add(addOn.id.toString())
          }
        }

        viewModel.total = data.data!!.total
        // The home tab's cart badge reads this count.
        sharedPreferences.putInt("count_cart", data.data!!.items.size)
      }

      viewModel.responseLiveData.value = viewState
    }
  }
}
