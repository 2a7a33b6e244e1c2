/*
 * Shows the signed-in user's shopping cart as a list of creators, where each creator holds
 * programs and each program holds add-ons, and keeps their check state consistent. The view model
 * owns the creators list. Every checkbox callback from CreatorAdapter or from the select-all box
 * changes the isChecked flags on those shared objects, asks the view model to recalculate totals,
 * and then rebinds the whole adapter. Deletions pass through a confirmation dialog before reaching
 * viewModel.deleteCartItems. Loading happens in onRefresh, which runs on every resume and on every
 * swipe, and results and errors come back through LiveData observers and onStateMessage.
 */
package mu.sekolah.android.ui.payment.shoppingcart.v2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.cart.program.CreatorAdapter
import app.cart.program.CreatorListener
import app.databinding.V2FragmentShoppingCartBinding
import app.databinding.ViewStateBinding
import app.pin.Dialogs
import app.shoppingcart.payment.CartClickListener
import app.shoppingcart.payment.CartListObserver
import app.shoppingcart.payment.CartRefreshObserver
import app.shoppingcart.payment.CartDeleteObserver
import app.shoppingcart.payment.ShoppingCartViewModel
import app.ui.callbacks.DialogActionListener
import app.util.getUserProfile
import app.util.isSignedIn
import app.util.setViewVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import unnamed.ShoppingCartClickListener

class ShoppingCartFragment : BaseFragment<ShoppingCartViewModel, V2FragmentShoppingCartBinding>(),
    ViewState.ViewStateListener,
    CreatorListener,
    CompoundButton.OnCheckedChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated, so any callback that calls refreshCreators before that point
     * would hit an uninitialised property.
     */
    lateinit var mAdapter: CreatorAdapter

    override fun getLayoutId() = R.layout.v2_fragment_shopping_cart

    override fun initViews() {
        // The factory ignores modelClass and always builds a ShoppingCartViewModel from the
        // fragment's sharedPreferences and repository, so it is only valid for that class.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShoppingCartViewModel(sharedPreferences, repository) as T
            }
        }

        // The provider is scoped to the activity, so this fragment shares one view model, and its
        // creators list, with anything else in the same activity, and that state survives when the
        // fragment's view is recreated.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ShoppingCartViewModel::class.java)
    }

    /**
     * The fragment itself handles state messages, so load and delete errors reach onStateMessage
     * below.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun getContentView(): View {
        return viewDataBinding.contentLayout
    }

    override fun getStateBinding(): ViewStateBinding {
        return viewDataBinding.stateBinding
    }

    override fun onDestroyHook() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Exposes the view model to the layout's data binding as its presenter.
        viewDataBinding.presenter = viewModel

        val emptyStateModel = EmptyStateModel()
        emptyStateModel.title = getString(R.string.no_program_choosed)
        emptyStateModel.description = getString(R.string.shopping_cart_empty_description)
        emptyStateModel.labelButton = getString(R.string.search_other_program)
        emptyStateModel.background = R.drawable.bg_empty_shopping_cart
        viewDataBinding.emptyState.setEmptyState(emptyStateModel)

        viewDataBinding.emptyState.button.setOnClickListener(CartClickListener(this))
        // The empty state starts hidden; refreshCreators shows it only once a loaded list turns
        // out empty.
        viewDataBinding.emptyState.containerEmpty.setViewVisible(false)
        mAdapter = CreatorAdapter().apply {
            listener = this@ShoppingCartFragment
        }
        viewDataBinding.includedList.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = mAdapter
        }
        // Sets the initial tick without any listener attached; the box is connected to
        // onCheckedChanged only when updateSelectAllCheckbox first runs.
        viewDataBinding.cbSelectAll.isChecked = true

        viewDataBinding.btnFirst.setOnClickListener(ShoppingCartClickListener(0, this))
        viewDataBinding.btnSecond.setOnClickListener(ShoppingCartClickListener(1, this))

        // Removes every id the view model reports as unavailable, after the user confirms.
        viewDataBinding.includedButtons.buttonAction.setOnClickListener {
            val title = getString(R.string.delete_cart_title, "Keranjang Belanja")
            val message = getString(R.string.delete_cart, "Program utama/aktivitas tambahan")
            showDeleteConfirmation(title, message) { dialog ->
                viewModel.deleteCartItems(viewModel.unavailableIds)
                dialog.dismiss()
            }
        }

        // Collects the ids of checked programs across all creators. Add-ons are not listed
        // separately, and a program with no id is sent as "0".
        viewDataBinding.btnDelete.setOnClickListener {
            val title = getString(R.string.delete_cart_title, "Keranjang Belanja")
            val message = getString(R.string.delete_cart, "Program utama/aktivitas tambahan")
            showDeleteConfirmation(title, message) { dialog ->
                viewModel.deleteCartItems(
                    viewModel.creators.flatMap { it.programs ?: arrayListOf() }.filter { it.isChecked }.map { it.id ?: "0" }
                )
                dialog.dismiss()
            }
        }

        viewDataBinding.swipeRefreshLayout.setOnRefreshListener(this)

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, CartRefreshObserver<Any>(this@ShoppingCartFragment))
        viewModel.creatorsLiveData.observe(viewLifecycleOwner, CartListObserver<Any>(this@ShoppingCartFragment))
    }

    override fun isCheckable(): Boolean {
        return true
    }

    override fun onCreatorClicked(creator: Payment.Creator) {
        // A null or empty creatorId makes the tap do nothing.
        if (!creator.creatorId.isNullOrEmpty()) {
            val args = Bundle()
            args.putInt("fragment_index", 27)
            args.putString("institution_id", creator.creatorId)
            openScreen(PartnerActivity::class.java, args)
        }
    }

    override fun onProgramClicked(program: Payment.Program) {
        // Enrolled programs open through openProgram with the current user's id; programs that are
        // not enrolled open their details screen in ProgramActivity.
        if (program.enrolled) {
            val id = sharedPreferences.getUserProfile()?.id
            val programId = program.details?.id

            openProgram(programId.toString(), id.toString())
        } else {
            val args = Bundle()
            args.putString("program_id", program.details?.id.toString())
            openScreen(ProgramActivity::class.java, args)
        }
    }

    override fun onProgramRemoved(creatorPosition: Int, programPosition: Int) {
        val title = getString(R.string.delete_cart_title, "Program")
        val message = getString(R.string.delete_cart, "Program")
        // The id is looked up only after the user confirms, using the adapter positions passed in;
        // a null program or id falls back to "0".
        showDeleteConfirmation(title, message) {
            val id = viewModel.creators[creatorPosition]
                .programs
                ?.get(programPosition)?.id ?: "0"
            deleteCartItem(id)
        }
    }

    /**
     * Despite its name, this asks to delete the add-on at addonPosition inside the given program,
     * not to move anything.
     */
    override fun onProgramMoved(creatorPosition: Int, programPosition: Int, addonPosition: Int) {
        val title = getString(R.string.delete_cart_title, "Aktivitas Tambahan")
        val message = getString(R.string.delete_cart, "Aktivitas tambahan")
        showDeleteConfirmation(title, message) {
            val id = viewModel.creators[creatorPosition]
                .programs
                ?.get(programPosition)?.addOn?.get(addonPosition)?.id ?: "0"
            deleteCartItem(id)
        }
    }

    class DeleteDialogListener(private val onConfirm: (Dialog) -> Unit) : DialogActionListener {
        override fun onDialogShown(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * Runs the caller's confirm action and then dismisses the dialog, so the confirm lambdas
         * in this class do not need to dismiss it themselves.
         */
        override fun onDialogDismissed(dialog: Dialog) {
            onConfirm(dialog)
            dialog.dismiss()
        }

    }

    /**
     * Wraps the shared confirm dialog with delete and back labels, routing the dialog's callbacks
     * through DeleteDialogListener.
     */
    fun showDeleteConfirmation(title: String, message: String, onConfirm: (Dialog) -> Unit) {
        Dialogs.showConfirmDialog(
            requireActivity(),
            title,
            message,
            getString(R.string.delete),
            getString(R.string.back),
            0,
            DeleteDialogListener(onConfirm)
        ).show()
    }

    /**
     * Handles a single add-on checkbox. The add-on can be ticked only if the program is not
     * enrolled and both the program and the add-on are in stock, or if the program is enrolled and
     * the add-on is in stock.
     */
    override fun onProgramSelectionChanged(isChecked: Boolean, parentPosition: Int, position: Int, childPosition: Int) {

        val creator = viewModel.creators[parentPosition]
        val programs = creator.programs ?: arrayListOf()
        val program = viewModel.creators[parentPosition].programs?.get(position)
        val addon = viewModel.creators[parentPosition].programs?.get(position)?.addOn?.get(childPosition)

        val selectable = program?.let { !it.enrolled && it.isStockAvailable == true && addon?.isStockAvailable == true } ?: false
        val selectableAddOns = program?.let { it.enrolled && addon?.isStockAvailable == true } ?: false
        addon?.isChecked = isChecked && (selectable || selectableAddOns)

        // Computed after the add-on flag has been updated, so it reflects the tap that was just
        // made.
        val checkedAddOnIds = if (program != null && program.enrolled) {
            viewModel.checkedAddOnIds(program.addOn ?: arrayListOf())
        } else {
            arrayListOf()
        }

        val enrolledProgramWithCheckedAddOn = checkedAddOnIds.isNotEmpty()
        val nonEnrolledProgramWithoutAddOn = program?.let { !it.enrolled && it.isStockAvailable == true } ?: false
        // An enrolled program stays checked while any of its add-ons are checked. For example, if
        // two in-stock add-ons are both checked, unchecking one leaves the program checked;
        // unchecking the second clears it.
        program?.isChecked = when (isChecked) {
            true ->  enrolledProgramWithCheckedAddOn || nonEnrolledProgramWithoutAddOn
            else -> nonEnrolledProgramWithoutAddOn || viewModel.checkedAddOnIds(
                program?.addOn ?: arrayListOf()
            ).isNotEmpty()
        }

        // The creator counts as checked when its available program ids and its checked program ids
        // are the same in number.
        creator.isChecked = viewModel.availableProgramIds(programs).size == viewModel.checkedProgramIds(programs).size

        viewModel.recalculateTotals()
        refreshCreators(viewModel.creators)
        updateSelectAllCheckbox()

        // The delete button is shown only while the view model reports at least one program.
        viewDataBinding.btnDelete.setViewVisible(viewModel.programCount > 0)
    }

    /**
     * Handles a program checkbox by applying the same add-on rules to all of that program's
     * add-ons before deciding the program's own flag.
     */
    override fun onProgramCheckedChanged(isChecked: Boolean, parentPosition: Int, position: Int) {

        val creator = viewModel.creators[parentPosition]
        val programs = creator.programs ?: arrayListOf()
        val program = viewModel.creators[parentPosition].programs?.get(position)

        program?.addOn?.forEach {
            val selectableAddOns = !program.enrolled && program.isStockAvailable == true && it.isStockAvailable == true
            val enrollableAddOns = program.enrolled && it.isStockAvailable == true
            it.isChecked = isChecked && (selectableAddOns || enrollableAddOns)
        }

        val enrolledProgramWithCheckedAddOn = program?.let {
            if (it.enrolled) {
                viewModel.checkedAddOnIds(it.addOn ?: arrayListOf()).isNotEmpty()
            } else {
                false
            }
        } ?: false

        val nonEnrolledProgramWithoutAddOn = program?.let { !it.enrolled && it.isStockAvailable == true } ?: false
        // An enrolled program whose add-ons are all out of stock stays unchecked even when it is
        // ticked, because nothing under it can be selected.
        program?.isChecked = (isChecked && (enrolledProgramWithCheckedAddOn || nonEnrolledProgramWithoutAddOn))

        creator.isChecked = viewModel.availableProgramIds(programs).size == viewModel.checkedProgramIds(programs).size

        viewModel.recalculateTotals()
        refreshCreators(viewModel.creators)
        updateSelectAllCheckbox()

        viewDataBinding.btnDelete.setViewVisible(viewModel.programCount > 0)
    }

    override fun onCreatorCheckedChanged(isChecked: Boolean, parentPosition: Int) {

        // A creator without available programs can never be checked, whatever the tap was.
        viewModel.creators[parentPosition].isChecked = viewModel.creators[parentPosition].isProgramAvailable == true && isChecked

        viewModel.creators[parentPosition].programs?.forEach {

            // Here the inner it is the add-on, so an enrolled program counts as selectable when
            // any of its add-ons is in stock.
            val checkOff = it.enrolled &&  (it.addOn ?: arrayListOf()).any { it.isStockAvailable == true }
            it.isChecked = isChecked && (checkOff || !it.enrolled && it.isStockAvailable == true)

            it.addOn?.forEach { add ->
                val selectableAddOns = !it.enrolled && it.isStockAvailable == true && add.isStockAvailable == true
                val enrollableAddOns = it.enrolled && add.isStockAvailable == true
                add.isChecked = isChecked && (selectableAddOns || enrollableAddOns)
            }

        }

        viewModel.recalculateTotals()
        refreshCreators(viewModel.creators)
        updateSelectAllCheckbox()

        viewDataBinding.btnDelete.setViewVisible(viewModel.programCount > 0)
    }

    /**
     * Handles the select-all box. Unlike the per-item handlers, this ignores enrollment and add-on
     * stock: each add-on simply follows its program's stock flag.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {

        val creators = viewModel.creators
        if (!creators.isNullOrEmpty()) {
            creators.forEach { creator ->

                creator.isChecked = creator.isProgramAvailable == true && isChecked
                creator.programs?.forEach { program ->

                    program.isChecked = program.isStockAvailable == true && isChecked
                    program.addOn?.forEach { add ->
                        add.isChecked = if (program.isStockAvailable == true) {
                            isChecked
                        } else {
                            false
                        }
                    }

                }

            }
        }

        viewModel.recalculateTotals()
        refreshCreators(viewModel.creators)
        // updateSelectAllCheckbox is not called here, because this box is the source of the
        // change.
        viewDataBinding.btnDelete.setViewVisible(viewModel.programCount > 0)
    }

    /**
     * Detaches the listener while setting the box programmatically. Otherwise the assignment would
     * fire onCheckedChanged and overwrite every item's selection.
     */
    fun updateSelectAllCheckbox() {
        viewDataBinding.cbSelectAll.setOnCheckedChangeListener(null)
        // The box is ticked when the view model's programCount equals its availableCount.
        viewDataBinding.cbSelectAll.isChecked = viewModel.programCount == viewModel.availableCount
        viewDataBinding.cbSelectAll.setOnCheckedChangeListener(this)
    }

    /**
     * Rebinds the whole list with notifyDataSetChanged, since check changes can affect any row,
     * and toggles the empty state from the list's size.
     */
    fun refreshCreators(creators: List<Payment.Creator>) {
        viewDataBinding.emptyState.containerEmpty.setViewVisible(creators.isEmpty())
        mAdapter.creators = creators
        mAdapter.notifyDataSetChanged()

        // For an empty list, the adapter is given a fresh empty list instead of keeping the
        // reference passed in.
        if (creators.isEmpty()) {
            mAdapter.creators = arrayListOf()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // A failed cart load shows the message and closes the activity once the dialog is
        // dismissed; a failed delete only closes the dialog. Other responses are ignored.
        when(response) {
            ViewState.Response.LIST_CART -> {

                showErrorDialog(message ?: "") {
                    requireActivity().finish()
                }
            }
            ViewState.Response.DELETE_CART -> { showErrorDialog(message ?: "") { it.dismiss() } }
            else -> {}
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart every time the fragment returns to the foreground, not only on first
        // display.
        onRefresh()
    }

    override fun onRefresh() {
        // Does nothing unless the activity is ready and a user is signed in, so a signed-out user
        // never starts the spinner or the request.
        if (isActivityReady() && isSignedIn(sharedPreferences)) {
            viewDataBinding.swipeRefreshLayout.isRefreshing = true
            // The observer is tagged LIST_CART, which is the response that onStateMessage answers
            // by finishing the activity.
            val observer = CartDeleteObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.LIST_CART
            )
            val token = viewModel.repository.preferences.getString("userToken", "")
            // The request runs on the IO scheduler, and its result is delivered on the main thread
            // so the observer can update LiveData and the views.
            viewModel.repository.api.getV3ShoppingCart(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    /**
     * Wraps a single id in a list because deleteCartItems takes a list.
     */
    private fun deleteCartItem(cartId: String) {
        val ids = ArrayList<String>()
        ids.add(cartId)
        viewModel.deleteCartItems(ids)
    }

    companion object {
        /**
         * Opens product search listing all product types under the "all programs" title, using the
         * shopping-cart route.
         */
        fun openShoppingCart(fragment: ShoppingCartFragment) {
            val args = Bundle()
            args.putSerializable("product_type", Constant.ProductType.ALL)
            args.putString("toolbar_title", fragment.getString(R.string.all_program))
            fragment.openProductSearch(args, Route.SHOPPING_CART)
        }
    }
}
