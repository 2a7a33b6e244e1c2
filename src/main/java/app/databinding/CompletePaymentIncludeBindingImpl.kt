/*
 * Binds the complete-payment include and makes its copy text view put the payment number on the
 * clipboard. The private constructor takes the five-slot array built by mapBindings and casts the
 * slots to the superclass's view fields. The init block then clears binding tags and creates a
 * ClickListener that routes taps back to onClick. invalidateAll sets bit 0x2, which makes
 * executeBindings attach that listener to tvCopy. setListener stores the fragment's StateListener,
 * which onClick reads to choose the toast message and reach the fragment's binding.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.click.ClickListener
import app.ui.click.ClickListener.ClickHandler
import mu.sekolah.android.R
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment
import mu.sekolah.android.widget.maskededittext.MaskedEditText

class CompletePaymentIncludeBindingImpl 
private constructor(
    c: DataBindingComponent?, v: View, os: Array<Any?>
) : CompletePaymentIncludeBinding(
        c, v, 0,
        os[0] as LinearLayout,
        os[4] as MaskedEditText,
        os[1] as AppCompatTextView,
        os[2] as AppCompatTextView,
        os[3] as AppCompatTextView), ClickHandler {

    private var mDirtyFlags: Long = -1
    // Created once in init, so each rebind attaches the same listener object. The id 1 passed to
    // ClickListener comes back as sourceId, which onClick does not check.
    private val mCallback1: View.OnClickListener

    init {
        containerRoot.tag = null
        tvCopy.tag = null
        v.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    // sViewsWithIds supplies slots 2 to 4 by view id. Slots 0 and 1 are left for views mapBindings
    // finds by binding tag, such as those whose tags init clears.
    constructor(c: DataBindingComponent?, v: View)
            : this(c, v, ViewDataBinding.mapBindings(c, v, 5, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun setListener(listener: HistoryDetailFragment.StateListener?) {
        this.listener = listener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Only bit 0x2 is tested, so the listener is attached after invalidateAll. Bit 0x1 from
        // setListener changes no view here, since onClick reads listener at tap time.
        if (mDirtyFlags and 0x2L != 0L) {
            this.tvCopy.setOnClickListener(mCallback1)
        }
    }

    override fun onClick(sourceId: Int, callbackArg1: View) {
        val listener = this.listener
        // With no listener set, the tap does nothing: no copy and no toast.
        if (listener != null) {
            val category = PaymentType.Category.fromCategory(listener.fragment.categoryName)
            val message: String
            // A category name that fromCategory cannot match leaves category null. The message
            // then falls back to the empty string, while the copy below still runs.
            if (category != null) {
                // Branches on the enum ordinal, so reordering PaymentType.Category changes the
                // message. E_WALLET and any unlisted ordinal show the empty string.
                message = when (category.ordinal) {
                    PaymentType.Category.E_WALLET.ordinal -> listener.fragment.getString(R.string.empty_string)
                    PaymentType.Category.RETAIL_OUTLET.ordinal -> listener.fragment.getString(R.string.copy_to_clipboard, listener.fragment.getString(R.string.payment_code))
                    PaymentType.Category.VIRTUAL_ACCOUNT.ordinal -> listener.fragment.getString(R.string.copy_to_clipboard, listener.fragment.getString(R.string.virtual_account_number))
                    else -> listener.fragment.getString(R.string.empty_string)
                }
            } else {
                message = listener.fragment.getString(R.string.empty_string)
            }
            val context = listener.fragment.requireContext()
            // Copies from the fragment's own binding, not this one. That binding must be a
            // V3FragmentHistoryDetailBinding, or the cast throws.
            val binding = listener.fragment.mViewDataBinding as V3FragmentHistoryDetailBinding
            val tvCopy = binding.layoutCompletePayment.tvCopy
            // The copied text is whatever the fragment's tvCopy shows at tap time.
            val text = tvCopy.text.toString()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.tv_count_down, 2)
                put(R.id.tv_method_title, 3)
                put(R.id.et_method_number, 4)
            }
        }
    }
}
