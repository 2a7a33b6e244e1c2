/*
 * Holds the cart state for creators, their programs and the programs' add-ons. A deletion sends
 * item ids as JSON and replaces the whole cart with the server's result. refreshCheckStates then
 * resets the check and stock flags and collects unavailable ids. After that, recalculateTotals
 * sums the checked, in-stock items into per-creator subtotals and program and add-on totals, and
 * pushes formatted text to LiveData. Callers must keep that order and publish responseLiveData
 * last.
 */
package app.shoppingcart.payment

import android.content.SharedPreferences

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.util.putInt
import app.ui.FormatUtils

import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

import okhttp3.MediaType
import okhttp3.RequestBody

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

class ShoppingCartViewModel(private val preferences: SharedPreferences, val repository: ApiRepository) : BaseViewModel() {

    /**
     * Replaced wholesale by each cart result, and set to an empty list when the result has no
     * items.
     */
    var creators: List<Payment.Creator> = ArrayList()
    var cartData: Payment.ShoppingCartData? = null
    var availableCount = 0
    var creatorsLiveData = MutableLiveData<List<Payment.Creator>>()
    var totalPriceText = MutableLiveData<String>()
    var hasSelection = MutableLiveData<Boolean>()
    var programTitle = MutableLiveData<String>()
    var addOnTitle = MutableLiveData<String>()
    val programTotalText = MutableLiveData<String>()
    val addOnTotalText = MutableLiveData<String>()
    val hasUnavailable = MutableLiveData<Boolean>()
    /**
     * Cleared and refilled only by refreshCheckStates; an item without an id adds an empty string.
     */
    var unavailableIds = ArrayList<String>()
    /**
     * This and addOnTotalPrice are reset to zero and rebuilt on every recalculateTotals call.
     */
    var programTotalPrice: BigDecimal = BigDecimal.ZERO
    var addOnTotalPrice: BigDecimal = BigDecimal.ZERO
    var programCount: Int = 0


    fun deleteCartItems(cartItems: List<String>) {

        val token = repository.sharedPreferences.getString("userToken", "")
        val params = LinkedHashMap<String, Any>()
        // The body becomes {"cart_item_id":[...]}; for example ["a","b"] is sent as
        // {"cart_item_id":["a","b"]}.
        params["cart_item_id"] = cartItems

        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)

        repository
                .apiObserver
                .deleteCartItem(token!!, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ViewStateObserver<Payment.ShoppingCartResult>(disposables, stateLiveData, ViewState.Response.DELETE_CART) {
                    override fun handleSuccess(data: Payment.ShoppingCartResult, response: ViewState.Response) {
                        cartData = data.data
                        creators = cartData?.items ?: ArrayList()
                        // Flags must be rebuilt before totals, because the totals read isChecked
                        // and isStockAvailable.
                        refreshCheckStates(this@ShoppingCartViewModel)
                        recalculateTotals()
                        responseLiveData.value = response
                    }

                    override fun showMessage(message: String?) {
                        showError(message, false)
                    }

                })
    }

    fun parsePrice(priceText: String?): Double {
        var text = priceText
        if (text.isNullOrEmpty()) {
            text = "0.0"
        }
        return text!!.toDouble()
    }

    /**
     * Stock is ignored here; only isChecked decides, and a null id is added as an empty string.
     */
    fun checkedAddOnIds(addOns: List<Payment.AddOn>): ArrayList<String> {
        val ids = ArrayList<String>()
        if (addOns.isNotEmpty()) {
            for (item in addOns) {
                if (item.isChecked) {
                    ids.add(item.id ?: "")
                }
            }
        }
        return ids
    }

    fun checkedProgramIds(programs: List<Payment.Program>): ArrayList<String> {
        val ids = ArrayList<String>()
        if (programs.isNotEmpty()) {
            for (item in programs) {
                if (item.isChecked) {
                    ids.add(item.id ?: "")
                }
            }
        }
        return ids
    }

    /**
     * For each creator, adds the ids of its checked, in-stock programs first and then those of its
     * add-ons. Add-ons are judged on their own flags, not the parent's. Example: P1 checked with
     * add-on A1 checked, and P2 unchecked with add-on A2 checked, gives [P1, A1, A2].
     */
    fun selectedItemIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        creators.forEach { creator ->

            // main program
            val programs = creator.programs.orEmpty()
            if (programs.isNotEmpty()) {
                val programIds = ArrayList<String>()
                // each program
                programs.forEach { p ->
                    if (p.isStockAvailable == true && p.isChecked == true && !p.id.isNullOrEmpty()) {
                        programIds.add(p.id!!)
                    }
                }
                ids.addAll(programIds)

                // addOn
                programs.forEach { p ->
                    val addOns = p.addOn.orEmpty()
                    if (addOns.isNotEmpty()) {
                        val addOnIds = ArrayList<String>()
                        addOns.forEach { ads ->
                            if (ads.isStockAvailable == true && ads.isChecked == true) {
                                addOnIds.add(ads.id ?: "")
                            }
                        }
                        ids.addAll(addOnIds)
                    }
                }
            }
        }
        return ids
    }

    /**
     * Enrolled programs count as available even when out of stock.
     */
    fun availableProgramIds(programs: List<Payment.Program>): ArrayList<String> {
        val ids = ArrayList<String>()
        if (programs.isNotEmpty()) {
            for (item in programs) {
                if (item.isStockAvailable == true || item.enrolled) {
                    ids.add(item.id ?: "")
                }
            }
        }
        return ids
    }

    /**
     * The first pass sets each creator's subtotal: a checked, in-stock program adds its price plus
     * its checked, in-stock add-ons. Example: a program at 100 with add-ons at 20 (checked) and 5
     * (unchecked) gives "120.0". If the program is unchecked or out of stock, its add-ons add
     * nothing here.
     */
    fun recalculateTotals() {
        if (creators.isNotEmpty()) {
            creators.forEach { creator ->
                val programs = creator.programs.orEmpty()
                var subtotal = BigDecimal.ZERO

                if (programs.isNotEmpty()) {
                    programs.forEach { p ->
                        val amount = BigDecimal.valueOf(parsePrice(p.amount))
                        val prices = p.addOn.orEmpty()
                        var addOnSubtotal = BigDecimal.ZERO
                        if (prices.isNotEmpty()) {
                            prices.forEach { item ->
                                val addOnPrice = BigDecimal.valueOf(parsePrice(item.amount))
                                if (item.isStockAvailable == true && item.isChecked) {
                                    addOnSubtotal = addOnSubtotal.add(addOnPrice)
                                }
                            }
                        }

                        val subtotalProgram = BigDecimal.valueOf(addOnSubtotal.toPlainString().toDouble())
                        if (p.isStockAvailable == true && p.isChecked) {
                            subtotal = subtotal.add(amount.add(subtotalProgram))
                        }
                    }
                }

                creator.subtotal = subtotal.toPlainString()
            }
        }

        // Resetting first keeps repeated calls from adding to the previous totals.
        programTotalPrice = BigDecimal.ZERO
        var totalSelectedProgram = 0
        creators.forEach { creator ->
            val programs = creator.programs.orEmpty()
            programs.forEach { p ->
                if (p.isStockAvailable == true && p.isChecked) {
                    totalSelectedProgram += 1
                    programTotalPrice = programTotalPrice.add(BigDecimal.valueOf(parsePrice(p.amount)))
                }
            }
        }

        val programFormatted =
                if (programTotalPrice > BigDecimal.ZERO)
                    FormatUtils.formatPrice(programTotalPrice.toPlainString(), true)
                else FormatUtils.formatPrice("0.0", true)
        programTotalText.value = programFormatted
        programTitle.value = "Program Utama ($totalSelectedProgram)"
        programCount = totalSelectedProgram

        addOnTotalPrice = BigDecimal.ZERO
        var addOnSelectedTotal = 0
        // Unlike the creator subtotal, an add-on counts here whenever it is checked and in stock,
        // even if its program is not selected.
        creators.forEach { creator ->
            val programs = creator.programs.orEmpty()
            programs.forEach { p ->
                val activities = p.addOn.orEmpty()
                activities.forEach { ads ->
                    if (ads.isStockAvailable == true && ads.isChecked) {
                        addOnSelectedTotal += 1
                        addOnTotalPrice = addOnTotalPrice.add(BigDecimal.valueOf(parsePrice(ads.amount)))
                    }
                }
            }
        }

        val addOnFormatted =
                if (addOnTotalPrice > BigDecimal.ZERO)
                    FormatUtils.formatPrice(addOnTotalPrice.toPlainString(), true)
                else FormatUtils.formatPrice("0.0", true)
        addOnTotalText.value = addOnFormatted
        addOnTitle.value = "Aktivitas Tambahan ($addOnSelectedTotal)"

        creatorsLiveData.value = creators
        hasSelection.value = selectedItemIds().isNotEmpty()
        hasUnavailable.value = unavailableIds.size > 0
        // The grand total adds the two raw sums and, unlike the parts, has no zero floor.
        totalPriceText.value = FormatUtils.formatPrice((programTotalPrice.add(addOnTotalPrice)).toPlainString(), true)
    }

    companion object {
        /**
         * Static helper that rebuilds every flag from the server data, so earlier user choices are
         * discarded: each available item ends up selected. The badge count includes unavailable
         * programs; creators with 2 and 3 programs give 5.
         */
        fun refreshCheckStates(viewModel: ShoppingCartViewModel) {
            // The home tab's cart badge reads this count.
            viewModel.preferences.putInt("count_cart", viewModel.creators.sumOf { it.programs?.size ?: 0 })
            viewModel.availableCount = 0
            viewModel.unavailableIds.clear()
            viewModel.creators.forEach { creator ->
                val programs = creator.programs.orEmpty()
                var totalAvailable = 0
                var totalSelected = 0
                programs.forEach { program ->
                    val addOns = program.addOn
                    var addOnStockAvailable = 0
                    if (addOns != null) {
                        addOns.forEach { addOn ->
                            addOn.isChecked = (!program.enrolled && program.isStockAvailable == true && addOn.isStockAvailable == true) || (program.enrolled && addOn.isStockAvailable == true)
                            addOn.isStockAvailable = (program.enrolled && addOn.isStockAvailable == true) || (!program.enrolled && program.isStockAvailable == true && addOn.isStockAvailable == true)
                            if (addOn.isStockAvailable == true)
                                addOnStockAvailable += 1
                            else
                                viewModel.unavailableIds.add(addOn.id ?: "")
                        }
                    }

                    // An enrolled program stays available if it has no add-ons or at least one
                    // in-stock add-on. Example: an enrolled program whose add-ons are all out of
                    // stock becomes unavailable and unchecked.
                    val isAvailable = addOnStockAvailable > 0 || addOns.isNullOrEmpty()
                    // A program that is not enrolled keeps the server's stock flag, treating null
                    // as false.
                    program.isStockAvailable = if (!program.enrolled) program.isStockAvailable == true else isAvailable
                    program.isChecked = if (!program.enrolled) program.isStockAvailable == true else isAvailable
                    if (program.isStockAvailable == true || (program.enrolled && isAvailable)) {
                        totalAvailable += 1
                    }
                    if (program.isChecked)
                        totalSelected += 1
                    // Only programs that are not enrolled are listed here; an unavailable enrolled
                    // program adds only its add-ons' ids.
                    if (program.isStockAvailable == false && !program.enrolled)
                        viewModel.unavailableIds.add(program.id ?: "")
                }
                viewModel.availableCount += totalAvailable
                creator.isProgramAvailable = totalAvailable > 0
                // A creator is checked when all its available programs are selected. With no
                // programs, 0 == 0 marks it checked while isProgramAvailable is false.
                creator.isChecked = totalAvailable == totalSelected
            }
        }
    }
}
