/*
 * Base class for data-bound bottom sheets whose content comes from fragment arguments. onCreate
 * copies the known argument keys into fields, and onCreateView inflates the subclass's layout.
 * onViewCreated forces the sheet fully expanded and fills the optional title and description
 * views. onActivityCreated finally calls the subclass's initViews. Subclasses supply getLayoutId
 * and initViews and may set titleView, descriptionView, viewModel and listener.
 */
package mu.sekolah.android.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callbacks.BottomSheetListener
import app.ui.callbacks.ItemClickListener
import app.ui.MarkwonHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mu.sekolah.android.R
import mu.sekolah.android.data.model.BottomSheetItemModel

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var mViewDataBinding: T
    val binding: T get() = mViewDataBinding
    var title: String?= null
    var description: String?= null
    /**
     * Set only when the arguments hold "bottom_sheet_items"; without that key, getItems throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItems: ArrayList<BottomSheetItemModel>
    /**
     * Stays -1 when no "bottom_sheet_image" key was passed.
     */
    @DrawableRes
    var imageResId: Int = -1
    var selectedId = 0
    var selectedItem: BottomSheetItemModel ?= null
    var viewModel: BottomSheetListener? = null
    var listener : ItemClickListener? = null

    /**
     * Used in onViewCreated only if a subclass has assigned them before it runs; when left null
     * they are skipped.
     */
    var titleView: TextView? = null
    var descriptionView: TextView? = null


    fun getItems(): List<BottomSheetItemModel> = mItems

    fun dismissDialog() = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties LiveData expressions in the layout to this fragment's lifecycle.
        mViewDataBinding.lifecycleOwner = this
        return mViewDataBinding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Each field changes only when its key is present, so absent keys keep the defaults
            // declared above.
            if (arguments!!.containsKey("bottom_sheet_title")) {
                title = arguments!!.getString("bottom_sheet_title")
            }
            if (arguments!!.containsKey("bottom_sheet_description")) {
                description = arguments!!.getString("bottom_sheet_description")
            }
            if (arguments!!.containsKey("bottom_sheet_items")) {
                mItems = arguments!!.getParcelableArrayList<BottomSheetItemModel>("bottom_sheet_items") as ArrayList<BottomSheetItemModel>
            }
            if (arguments!!.containsKey("bottom_sheet_image")) {
                imageResId = arguments!!.getInt("bottom_sheet_image", -1)
            }
            if (arguments!!.containsKey("bottom_sheet_current_selected_id")) {
                selectedId = arguments!!.getInt("bottom_sheet_current_selected_id", 0)
            }
            if (arguments!!.containsKey("bottom_sheet_type")) {
                arguments!!.getSerializable("bottom_sheet_type") as BottomSheetType
            }
            if (arguments!!.containsKey("bottom_sheet_item")) {
                // If the key is present but holds null, the non-null assertion throws here.
                selectedItem = arguments!!.getParcelable<BottomSheetItemModel>("bottom_sheet_item")!!
            }
        }
    }

    /** Runs [body] with [key] when the fragment's arguments contain that key. */
    inline fun withBundleKey(key: String, body: String.() -> Unit) {
        // Uses requireArguments, so it throws IllegalStateException when the fragment has no
        // arguments at all; the key itself becomes the receiver of body.
        if (requireArguments().containsKey(key)) body.invoke(key)
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The listener stays registered, so the sheet is set back to expanded on every layout
        // pass. Because skipCollapsed is set, a downward drag hides the sheet instead of stopping
        // at the peek height.
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Assumes the dialog exists and is a BottomSheetDialog; otherwise the !! below
                    // throws.
                    val appBottomSheetDialog = dialog as BottomSheetDialog?
                    val bottomSheet = appBottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = true
                        behavior.isHideable = true
                    }
                }
            })
        titleView?.let {
            if (title != null)
                // The title is rendered as Markdown; a null title renders the empty_string
                // resource instead.
                MarkwonHelper.createMarkwon(it.context, it).setMarkdown(it, title!!)
            else MarkwonHelper.createMarkwon(it.context, it).setMarkdown(it, getString(R.string.empty_string))
        }

        descriptionView?.let {
            // A null or empty description removes the view from the layout instead of leaving
            // blank space.
            if (description.isNullOrEmpty()) {
                it.text = ""
                it.visibility = View.GONE
            }
            else {
                it.text = description
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews runs after super.onActivityCreated, so subclasses can rely on whatever that setup provides.
        initViews()
    }

    abstract fun initViews()

    @LayoutRes
    abstract fun getLayoutId(): Int
    enum class BottomSheetType {
        DEFAULT,
        LIST,
        SHARE_APP,
        INSTRUCTION,
        INSTRUCTION_NUMBER,
        PAYMENT_DETAIL,
        PICKER
    }
}
