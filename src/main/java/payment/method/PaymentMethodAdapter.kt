/*
 * Binds a list of payment methods into RecyclerView rows and tracks which row was last expanded.
 * Each bind looks up the row's start icon, section label and section icon in resource arrays. For
 * the slugs linkaja, ovo and credit-card it also wires an input panel whose text watcher reports
 * to listener. A row click collapses the previously selected row, expands the clicked row when it
 * has a panel, rebinds both rows and notifies listener. listener must be set before any such row
 * is bound or any row is clicked.
 */
package payment.method

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionItemBinding
import app.ui.MarkwonHelper
import app.ui.listeners.ClearPhoneClickListener
import app.ui.listeners.PhoneTextWatcher
import mu.sekolah.android.R
import mu.sekolah.android.data.model.DialogHelperModel
import mu.sekolah.android.data.model.v2.PaymentMethod
import java.util.Locale
import app.binding.BindingAdapters

class PaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the row last selected by a click. It is -1 until the first click, so the first
     * click collapses nothing.
     */
    private var selectedIndex = -1
    lateinit var listener: PaymentMethodListener
    
    /**
     * Read by getItemCount and bind, and written by row clicks, which change showAdditionalInfo on
     * its items.
     */
    var methods: MutableList<PaymentMethod.Method> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_payment_method, parent, false)
        return MethodViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return methods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only MethodViewHolder, whatever the
        // view type.
        holder as MethodViewHolder
        holder.bind(methods[position])
    }

    inner class MethodViewHolder(val dataBinding: OptionItemBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        private lateinit var iconMethods: TypedArray
        private lateinit var labelMethods: Array<String>
        private lateinit var categoryNames: Array<String>
        private lateinit var categoryLabels: Array<String>
        private lateinit var categoryIcons: TypedArray
        private var phoneTextWatcher: PhoneTextWatcher? = null

        internal fun bind(method: PaymentMethod.Method?) {
            with(dataBinding) {
                val context = root.context
                // The resource arrays are reloaded on every bind. Both TypedArrays are recycled on
                // each exit path below, so they are not read after bind returns.
                iconMethods = context.resources.obtainTypedArray(R.array.methods_icons)
                labelMethods = context.resources.getStringArray(R.array.slug_name)
                categoryNames = context.resources.getStringArray(R.array.method_category_name)
                categoryLabels = context.resources.getStringArray(R.array.method_category_label)
                categoryIcons = context.resources.obtainTypedArray(R.array.method_category_icons)

                // A null item returns early and leaves the row showing whatever it was last bound
                // to.
                if (method == null) {
                    iconMethods.recycle()
                    categoryIcons.recycle()
                    return
                }

                val title = method.name.orEmpty()
                val slugName = method.slugName.orEmpty().toLowerCase(Locale.ROOT)
                val sectionName = method.categoryName.orEmpty()
                // Only these three slugs get the input panel and a click that can expand it.
                val isInputShown = when (slugName) {
                    "linkaja", "ovo", "credit-card" -> true
                    else -> false
                }

                with(tvMerchantName) {
                    // A title equal to "Kartu Kredit", ignoring case, is shown as empty text.
                    text = if (title.equals("Kartu Kredit", ignoreCase = true)) {
                        ""
                    } else {
                        title
                    }
                }

                rbMerchant.isChecked = method.isChecked

                // the last matching entry wins
                imageStart.setImageDrawable(
                        labelMethods.indexOfLast { slugName.toLowerCase(Locale.getDefault()).contains(it) }.takeIf { it >= 0 }?.let { iconMethods.getDrawable(it) }
                )

                // The section label and end icon come from the same index of categoryNames,
                // matched whole and ignoring case, read from the parallel arrays categoryLabels
                // and categoryIcons. With no match the label is empty and the icon is cleared. The
                // start icon above is found by substring instead: the index of a slug_name entry
                // that slugName contains picks the methods_icons drawable, and no match sets a
                // null drawable.
                tvSectionName.text =
                        categoryNames.indexOfLast { sectionName.toLowerCase(Locale.getDefault()).equals(it, ignoreCase = true) }.takeIf { it >= 0 }?.let { categoryLabels[it] }.orEmpty()

                imageEnd.setImageDrawable(
                        categoryNames.indexOfLast { sectionName.toLowerCase(Locale.getDefault()).equals(it, ignoreCase = true) }.takeIf { it >= 0 }?.let { categoryIcons.getDrawable(it) }
                )
                // Recycling has to come after every getDrawable call above.
                iconMethods.recycle()
                categoryIcons.recycle()

                BindingAdapters.setVisible(sparator, method.isSection)
                BindingAdapters.setVisible(containerSection, method.isSection)

                // Visibility follows the item's showAdditionalInfo flag, and only the click
                // handler below sets that flag.
                BindingAdapters.setVisible(containerPhoneNumber.containerInput, method.showAdditionalInfo)

                if (isInputShown) {
                    // A credit-card row gets its own caption and hides the phone input. The other
                    // two slugs format the caption with the upper-cased title.
                    val dialogContent = DialogHelperModel(
                            if (slugName.contains("credit-card", ignoreCase = true)) {
                                context.getString(R.string.additional_info_credit_card)
                            } else {
                                context.getString(R.string.additional_info_caption, title.toUpperCase(Locale.ROOT))
                            },
                            context.getString(R.string.phone_number),
                            context.getString(R.string.payment_steps),
                            context.getString(R.string.additional_info_ovo),
                            isCreditCard = slugName.contains("credit-card", ignoreCase = true)
                    )

                    with(dataBinding.containerPhoneNumber) {
                        this.closeIcon.setOnClickListener(ClearPhoneClickListener(this, root.context))
                        // Holders are reused across rows, so the previous watcher is removed
                        // first. Otherwise a single edit would fire one watcher per earlier bind.
                        phoneTextWatcher?.let { this.editText.removeTextChangedListener(it) }
                        phoneTextWatcher = PhoneTextWatcher(this, root.context, listener).also { this.editText.addTextChangedListener(it) }

                        MarkwonHelper.createMarkwon(root.context, this.tvCaption).setMarkdown(this.tvCaption, dialogContent.caption)

                        this.tvInputTitle.text = dialogContent.inputTitle
                        BindingAdapters.setVisible(this.tvInputTitle, !dialogContent.isCreditCard)
                        BindingAdapters.setVisible(this.containerPhone, !dialogContent.isCreditCard)

                        // For ovo, the markdown caption is swapped for the ovo info block.
                        BindingAdapters.setVisible(this.tvCaption, slugName != "ovo")
                        BindingAdapters.setVisible(this.containerOvoInfo, slugName == "ovo")
                    }
                }

                frameContainer.setOnClickListener {
                    // Example: with row 2 open, clicking row 5 sets row 2's flag to false and sets
                    // row 5's flag to whether its slug takes input. It then stores 5 and rebinds
                    // rows 2 and 5. Clicking the open row again leaves it open, because its flag
                    // is set to false and then back to true.
                    if (selectedIndex >= 0) {
                        methods[selectedIndex].showAdditionalInfo = false
                        notifyItemRangeChanged(selectedIndex, 1)
                    }
                    // adapterPosition is read at click time rather than captured during bind, so
                    // it gives the row's current position.
                    methods[adapterPosition].showAdditionalInfo = isInputShown
                    selectedIndex = adapterPosition
                    notifyItemRangeChanged(adapterPosition, 1)
                    listener.onSectionClicked(adapterPosition)
                }
            }
        }
    }

}
