/*
 * Shows one card per Payment.Creator, and each card holds its own nested ProgramAdapter list. The
 * adapter implements CreatorListener itself and relays every call unchanged to the outer listener.
 * Events travel from a program row to its CreatorViewHolder, which adds its own position as the
 * creator index, then through this adapter to the listener. The listener must be set before any
 * bind.
 */
package app.cart.program

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBaseBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment
import app.binding.BindingAdapters

class CreatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CreatorListener {
    /**
     * Replacing this list does not notify the adapter by itself.
     */
    var creators: List<Payment.Creator> = ArrayList()

    lateinit var listener: CreatorListener

    override fun onCreatorClicked(creator: Payment.Creator) {
        listener.onCreatorClicked(creator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CheckableItemBaseBinding>(
            inflater,
            R.layout.item_shopping_cart_creator,
            parent,
            false
        )

        return CreatorViewHolder(binding)
    }

    override fun onProgramMoved(creatorIndex: Int, fromIndex: Int, toIndex: Int) {
        listener.onProgramMoved(creatorIndex, fromIndex, toIndex)
    }

    override fun onProgramCheckedChanged(checked: Boolean, creatorIndex: Int, programIndex: Int) {
        listener.onProgramCheckedChanged(checked, creatorIndex, programIndex)
    }

    override fun onCreatorCheckedChanged(checked: Boolean, creatorIndex: Int) {
        listener.onCreatorCheckedChanged(checked, creatorIndex)
    }

    override fun isCheckable(): Boolean = listener.isCheckable()

    override fun onProgramSelectionChanged(
        checked: Boolean,
        creatorIndex: Int,
        programIndex: Int,
        addOnIndex: Int
    ) {
        listener.onProgramSelectionChanged(checked, creatorIndex, programIndex, addOnIndex)
    }

    override fun onProgramClicked(program: Payment.Program) {
        listener.onProgramClicked(program)
    }

    override fun getItemCount(): Int = creators.size

    override fun onProgramRemoved(creatorIndex: Int, programIndex: Int) {
        listener.onProgramRemoved(creatorIndex, programIndex)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CreatorViewHolder
        // The holder's forwards go through this adapter. This must be set before isCheckable is
        // read below and before any of the row's listeners fire.
        holder.listener = this

        val creator = creators[position]
        val ctx = holder.dataBinding.root.context
        // A null or empty name falls back to the R.string.sekolah_mu text, and
        // CreatorClickListener compares against that same text.
        val defaultName = creator.creatorName.run {
            if (isNullOrEmpty()) ctx.getString(R.string.sekolah_mu) else this
        }
        // Label prefix followed by the creator name in bold black
        val creatorInfo = SpannableStringBuilder().append("Penyedia Program: ").apply {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(ctx, android.R.color.black))
            // start is the length after the 18-character prefix, so the spans cover only the name:
            // for the name "ABC", bold and black apply to 18 through 21.
            val start = length
            append(defaultName)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val subtotal = FormatUtils.formatPrice(creator.subtotal ?: "0.0", true)
        // The checkbox shows the creator's checked state only when its programs are available, and
        // otherwise shows it unchecked.
        val isAvailable = if (creator.isProgramAvailable) creator.isChecked else false
        val alpha = if (creator.isProgramAvailable) 1.0f else 0.5f
        // The nested adapter reports to the holder, which adds the creator position before calling
        // this adapter.
        holder.programAdapter.listener = holder

        holder.dataBinding.run {
            tvSubtotal.text = subtotal
            tvCreatorName.text = creatorInfo
            // The old listener is removed before isChecked is set, so a recycled card's previous
            // listener does not fire for this creator.
            cbCartCreator.setOnCheckedChangeListener(null)
            cbCartCreator.isChecked = isAvailable
            BindingAdapters.setVisible(recyclerView, creator.programs.run {
                !(isNullOrEmpty())
            })
            BindingAdapters.setVisible(cbCartCreator, holder.listener.isCheckable())
            BindingAdapters.setVisible(disableBackground, !creator.isProgramAvailable)
            containerCreator.alpha = alpha
            // The layout manager and the adapter are assigned again on every bind.
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(holder.dataBinding.root.context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                adapter = holder.programAdapter
            }
        }

        holder.programAdapter.apply {
            // The programs are copied into a new list, a null list becomes empty, and
            // notifyDataSetChanged rebinds every nested row.
            programs = ArrayList(
                creator.programs ?: ArrayList()
            )
            notifyDataSetChanged()
        }

        // The check and click listeners are attached only after the state is set, so setting that
        // state raises no events.
        holder.dataBinding.cbCartCreator.setOnCheckedChangeListener(CreatorCheckedListener(holder))
        holder.dataBinding.tvCreatorName.setOnClickListener(CreatorClickListener(holder, defaultName, ctx, creator))
    }
}
