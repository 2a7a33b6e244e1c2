/*
 * Binds the shopping cart's program rows, each showing a price or enrolled label, title, avatar
 * and stock state, plus a nested list of add-ons run by the holder's own add-on adapter. Events
 * climb a chain: the add-on adapter reports to the ProgramViewHolder, the holder and its checkbox
 * listener report to this adapter, and this adapter passes each call unchanged to its outer
 * listener.
 */
package app.cart.program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setVisible
import app.databinding.CheckableListBinding
import app.ui.formatPrice
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment
import unnamed.PaymentProgramClickListener

class ProgramAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProgramListener {

    /**
     * Assigning a new list does not refresh the view; getItemCount and onBindViewHolder read it
     * directly, so a notify call has to follow.
     */
    var programs: List<Payment.Program> = ArrayList()

    /**
     * Must be set before the first bind, since binding calls canSelect through it to show or hide
     * the checkbox and delete icon.
     */
    lateinit var listener: ProgramListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding: CheckableListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.v2_item_shopping_cart_program, parent, false)
        return ProgramViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return programs.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ProgramViewHolder
        viewHolder.listener = this
        val program = programs[position]
        val context = viewHolder.dataBinding.root.context

        // A missing amount counts as free: "0.0" parses to 0.0, fails price > 0 and shows the free
        // label, while "150000" becomes 150000.0 and is formatted with currency.
        val amount = program.amount ?: "0.0"
        val name = program.details?.name ?: context.getString(R.string.empty_string)
        val avatar = program.details?.avatar ?: context.getString(R.string.empty_string)
        val addOn = program.addOn ?: arrayListOf()
        // A null stock flag is treated as in stock, so only an explicit false dims the row or
        // shows the disabled background.
        val isStockAvailable = program.isStockAvailable ?: true
        val enrolled = program.enrolled
        var isChecked = program.isChecked
        var alpha = 1f

        if ((program.isStockAvailable == false && !enrolled) || program.isStockAvailable == false) {
            alpha  = 0.5f
        }

        // Only the displayed check is cleared for an out-of-stock program that is not enrolled;
        // program.isChecked keeps its value.
        if (!isStockAvailable && !enrolled) {
            isChecked = false
        }

        viewHolder.programAdapter.listener = viewHolder
        // Detaching the old listener first keeps the isChecked assignment on a recycled row from
        // reporting a toggle for another program.
        viewHolder.dataBinding.cbProgram.setOnCheckedChangeListener(null)
        val price = amount.toDouble()
        val priceLabel = if (price > 0) price.toString().formatPrice(addCurrency = true) else context.getString(R.string.free)
        viewHolder.dataBinding.tvPrice.text = if (enrolled) context.getString(R.string.enrolled) else priceLabel
        viewHolder.dataBinding.cbProgram.isChecked = isChecked
        viewHolder.dataBinding.tvTitle.text = name
        viewHolder.dataBinding.setAvatar(avatar)
        viewHolder.dataBinding.tvProgramActivity.setVisible(addOn.isNotEmpty())
        viewHolder.dataBinding.cbProgram.setVisible(viewHolder.listener.canSelect())
        viewHolder.dataBinding.ivDelete.setVisible(viewHolder.listener.canSelect())
        viewHolder.dataBinding.disableBackground.setVisible(!isStockAvailable)

        viewHolder.dataBinding.containerMain.alpha = alpha
        viewHolder.dataBinding.ivDelete.alpha = alpha

        // The add-on list is rebuilt on every bind: a new layout manager, the holder's adapter
        // refilled from this program's add-ons, then a full refresh.
        viewHolder.dataBinding.list.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(viewHolder.dataBinding.root.context)
            adapter = viewHolder.programAdapter
            viewHolder.programAdapter.items.clear()
            viewHolder.programAdapter.items.addAll(ArrayList(addOn))
            viewHolder.programAdapter.notifyDataSetChanged()
        }

        // Attached only after the checked state is set, so only later toggles are reported, with
        // the holder's position at that moment.
        viewHolder.dataBinding.cbProgram.setOnCheckedChangeListener(ProgramCheckChangeListener(viewHolder))
        viewHolder.dataBinding.ivDelete.setOnClickListener(PaymentProgramClickListener(0, viewHolder, program))
        viewHolder.dataBinding.container.setOnClickListener(PaymentProgramClickListener(1, viewHolder, program))
    }

    override fun canSelect(): Boolean {
        return listener.canSelect()
    }

    override fun onProgramDelete(program: Payment.Program, position: Int) {
        listener.onProgramDelete(program, position)
    }

    override fun onProgramDetails(program: Payment.Program) {
        listener.onProgramDetails(program)
    }

    override fun onAddOnClicked(programPosition: Int, addOnPosition: Int) {
        listener.onAddOnClicked(programPosition, addOnPosition)
    }

    override fun onProgramChecked(isChecked: Boolean, position: Int) {
        listener.onProgramChecked(isChecked, position)
    }

    override fun onAddOnChecked(isChecked: Boolean, programPosition: Int, addOnPosition: Int) {
        listener.onAddOnChecked(isChecked, programPosition, addOnPosition)
    }

}
