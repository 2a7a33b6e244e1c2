/*
 * Binds the invoice detail screen to a HistoryDetailViewModel and forwards its four button clicks
 * to the presenter's fragment. Setters, LiveData change callbacks and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * then re-registers and applies only the LiveData fields whose bits are set. Clicks go through
 * ClickListener instances with ids 1 to 4 back into onClick, which reads the current presenter.
 * The included view_state layout gets its own rebinding, invalidation and lifecycle owner through
 * this binding.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;
import app.history.detail.HistoryDetailFragmentBackup;
import app.history.detail.HistoryDetailViewModel;
import app.ui.FormatUtils;
import app.binding.BindingAdapters;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.HistoryV2;
import mu.sekolah.android.ui.welcome.WebViewActivity;
import mu.sekolah.android.util.Constant;

/**
 * Implements ClickListener.ClickHandler so that each ClickListener built in the constructor calls
 * back into onClick with its own numeric source id.
 */
public class InvoiceDetailBinding extends FragmentHistoryDetailV2BackupBinding implements ClickListener.ClickHandler {
    // The discount value under the name this class uses for it.
    public final AppCompatTextView textDiscountValue;

    /**
     * Thirty-three binding slots in all: the root is slot 0, bound views take slots 1 to 21, the
     * included view_state layout takes slot 22, and views that are only looked up by id take slots
     * 23 to 32.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    /**
     * Maps layout ids to array slots for views that carry no binding expression, so mapBindings
     * can place them in the array passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The four click callbacks are built once in the constructor with source ids 1 to 4 and
     * attached to buttons in executeBindings when the full-invalidation bit is set.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Root view of the layout, taken from slot 0 of the mapped array.
     */
    public final RelativeLayout root;
    /**
     * Bit n (0 to 18) marks the LiveData or include watched under local field id n, 0x80000 marks
     * the presenter, 0x100000 the view model and 0x200000 a full invalidation. It is read and
     * written only inside synchronized(this). The starting value of -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Declares that the root (slot 0) includes one view_state layout, whose binding is stored
        // in slot 22.
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{22}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 23);
        sViewsWithIds.put(R.id.cardView, 24);
        sViewsWithIds.put(R.id.rv_program, 25);
        sViewsWithIds.put(R.id.cardView2, 26);
        sViewsWithIds.put(R.id.tv_total_price_title, 27);
        sViewsWithIds.put(R.id.iv_total_price, 28);
        sViewsWithIds.put(R.id.tv_price_title, 29);
        sViewsWithIds.put(R.id.iv_price, 30);
        sViewsWithIds.put(R.id.tv_status_title, 31);
        sViewsWithIds.put(R.id.btn_download_invoice, 32);
    }

    /**
     * Maps the inflated view tree into a slot array once, then hands that array to the private
     * constructor.
     */
    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    /**
     * The 19 passed to the superclass is the number of local field ids, 0 to 18, that
     * onFieldChange and updateLiveDataRegistration use. Each cast picks a slot chosen by the
     * include and id tables above.
     */
    private InvoiceDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 19, (AppCompatButton) objects[32], (AppCompatButton) objects[18], (AppCompatButton) objects[20], (AppCompatButton) objects[21], (AppCompatButton) objects[19], (CardView) objects[24], (CardView) objects[26], (ConstraintLayout) objects[23], (FrameLayout) objects[5], (FrameLayout) objects[8], (FrameLayout) objects[11], (FrameLayout) objects[30], (FrameLayout) objects[28], (FrameLayout) objects[15], (RecyclerView) objects[25], (AppCompatTextView) objects[2], (AppCompatTextView) objects[1], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[7], (AppCompatTextView) objects[6], (AppCompatTextView) objects[10], (AppCompatTextView) objects[9], (AppCompatTextView) objects[16], (AppCompatTextView) objects[29], (AppCompatTextView) objects[17], (AppCompatTextView) objects[31], (AppCompatTextView) objects[12], (AppCompatTextView) objects[27], (AppCompatTextView) objects[13], (AppCompatTextView) objects[14], (ViewStateBinding) objects[22]);
        // Must run before the setTag calls below, because textDiscountValue is final and is
        // cleared and bound later under this name.
        this.textDiscountValue = this.textAmount;
        // Clears the layout tag on each bound view once mapBindings has used it to find the view.
        buttonPrimary.setTag(null);
        buttonSecondary.setTag(null);
        buttonAction.setTag(null);
        buttonCancel.setTag(null);
        containerTop.setTag(null);
        containerMiddle.setTag(null);
        containerBottom.setTag(null);
        containerExtra.setTag(null);
        // The root is not a superclass field, so this class keeps it in its own field.
        root = (RelativeLayout) objects[0];
        root.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
        textPrice.setTag(null);
        textDiscount.setTag(null);
        textTotal.setTag(null);
        textTax.setTag(null);
        textDelivery.setTag(null);
        textFee.setTag(null);
        textNote.setTag(null);
        textValue.setTag(null);
        textExtra.setTag(null);
        textFooter.setTag(null);
        textDiscountValue.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so code that
        // holds only the view can get the binding back.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on: 1 opens payment, 2
        // shares, 3 reloads, 4 navigates.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Must come last: it calls includedBottomBar.invalidateAll, so the superclass must already
        // have set includedBottomBar, and it sets the full-invalidation bit so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    /**
     * Wraps the library call with this layout's slot count and lookup tables so the public
     * constructor can pass the result straight into the private one.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Open the payment page in a web view
                HistoryDetailFragmentBackup.InvoicePresenter presenter = itemViewData;
                if (presenter != null) {
                    HistoryDetailFragmentBackup fragment = presenter.fragment;
                    Bundle bundle = new Bundle();
                    // The web view screen is sent a toolbar title and a URL under the keys
                    // "toolbar_title" and "web_url".
                    bundle.putString("toolbar_title", fragment.getString(R.string.payment));
                    HistoryV2 history = fragment.getViewModel().getDetailHistory();
                    String url;
                    // Falls back to the empty_string resource when either the detail history or
                    // its URL is null, so the bundle always gets a non-null string from this step.
                    if (history == null || (url = history.getUrl()) == null) {
                        url = fragment.getString(R.string.empty_string);
                    }
                    bundle.putString("web_url", url);
                    fragment.openActivity(WebViewActivity.class, bundle);
                }
                break;
            }
            case 2: {
                // Share the invoice id, total and link as plain text
                HistoryDetailFragmentBackup.InvoicePresenter presenter = itemViewData;
                if (presenter != null) {
                    HistoryDetailFragmentBackup fragment = presenter.fragment;
                    // Builds a send intent whose chooser title comes from the share_invoice
                    // string.
                    Intent intent = new Intent("android.intent.action.SEND");
                    Object[] formatArgs = new Object[3];
                    HistoryV2 historyForId = fragment.getViewModel().getDetailHistory();
                    // Both the id and the total fall back to "0" when the history or the field is
                    // null; for example, a history whose total is null is shared as
                    // FormatUtils.formatPrice("0", true).
                    String totalPay = "0";
                    String fullId;
                    if (historyForId == null || (fullId = historyForId.getFullId()) == null) {
                        fullId = "0";
                    }
                    formatArgs[0] = fullId;
                    HistoryV2 historyForPay = fragment.getViewModel().getDetailHistory();
                    if (historyForPay != null) {
                        String pay = historyForPay.getTotalPay();
                        if (pay != null) {
                            totalPay = pay;
                        }
                    }
                    formatArgs[1] = FormatUtils.formatPrice(totalPay, true);
                    HistoryV2 historyForUrl = fragment.getViewModel().getDetailHistory();
                    String url;
                    if (historyForUrl == null || (url = historyForUrl.getUrl()) == null) {
                        url = fragment.getString(R.string.empty_string);
                    }
                    formatArgs[2] = url;
                    // share_url_invoice is filled with the three values in order: the full id, the
                    // formatted total and the URL, or the empty_string fallback for the URL.
                    String shareText = fragment.getString(R.string.share_url_invoice, formatArgs);
                    intent.setType("text/plain");
                    intent.addFlags(524288);
                    HistoryV2 sharedHistory = fragment.getViewModel().getDetailHistory();
                    intent.putExtra("android.intent.extra.SUBJECT", sharedHistory.getFullId());
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // The chooser lets the user pick the app that receives the text.
                    fragment.startActivity(Intent.createChooser(intent, presenter.fragment.getString(R.string.share_invoice)), null);
                }
                break;
            }
            case 3: {
                HistoryDetailFragmentBackup.InvoicePresenter presenter = itemViewData;
                if (presenter != null) {
                    // Asks the view model to load the detail again, and adds no arguments of its
                    // own.
                    presenter.fragment.getViewModel().loadDetail();
                }
                break;
            }
            case 4: {
                // Navigate to the program section
                HistoryDetailFragmentBackup.InvoicePresenter presenter = itemViewData;
                if (presenter != null) {
                    HistoryDetailFragmentBackup fragment = presenter.fragment;
                    Context context = fragment.requireContext();
                    // requireContext is called when the click happens, so the fragment must be
                    // attached to a context at that moment.
                    fragment.openMainNavigation(context, Constant.NavigationType.DRADELIO);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MutableLiveData<String> totalPriceTextLiveData1 = null;
        MutableLiveData<Boolean> hasPaidAtLiveData2 = null;
        MutableLiveData<String> statusTextLiveData3 = null;
        MutableLiveData<String> expiredDateLiveData14 = null;
        MutableLiveData<String> paidDateLiveData18 = null;
        MutableLiveData<Boolean> isFailedLiveData4 = null;
        MutableLiveData<Boolean> isCancelableLiveData5 = null;
        MutableLiveData<String> invoiceIdLiveData6 = null;
        MutableLiveData<Boolean> isSuccessLiveData7 = null;
        MutableLiveData<String> paymentChannelLiveData8 = null;
        MutableLiveData<Boolean> showChannelLiveData9 = null;
        MutableLiveData<String> discountTextLiveData10 = null;
        MutableLiveData<SpannableStringBuilder> voucherTitleLiveData11 = null;
        MutableLiveData<Boolean> hasDiscountLiveData13 = null;
        MutableLiveData<Boolean> payableLiveData15 = null;
        MutableLiveData<String> createdDateLiveData17 = null;
        MutableLiveData<Boolean> isPendingLiveData16 = null;
        MutableLiveData<String> totalPayTextLiveData12 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemData may be null. Each LiveData local then stays null, which removes its observer
        // and passes null to the adapters.
        HistoryDetailViewModel viewModel = itemData;
        // 0x37dfff is the union of the field tests below; it leaves out the included-layout bit
        // 0x2000 and the presenter bit 0x80000, so only the full invalidation, the view model or a
        // LiveData change enters this block.
        if ((0x37dfffL & dirtyFlags) != 0) {


            // Each test combines the field's own bit with the view model and full-invalidation
            // bits. For example, a change to totalPriceText sets 0x1, and 0x1 & 0x300001 is not
            // zero, so only this field and the textExtra text are refreshed.
            if ((dirtyFlags & 0x300001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPriceText
                    totalPriceTextLiveData1 = viewModel.totalPriceText;
                }
                // Observes the LiveData under local field id 0 in place of any earlier one; when
                // it is null, the earlier observer is removed.
                updateLiveDataRegistration(0, totalPriceTextLiveData1);


                // The value read here is dropped; the adapters below receive the LiveData object
                // itself.
                if (totalPriceTextLiveData1 != null) {
                    // read viewModel.totalPriceText.getValue()
                    totalPriceTextLiveData1.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPaidAt
                    hasPaidAtLiveData2 = viewModel.hasPaidAt;
                }
                updateLiveDataRegistration(1, hasPaidAtLiveData2);


                if (hasPaidAtLiveData2 != null) {
                    // read viewModel.hasPaidAt.getValue()
                    hasPaidAtLiveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    statusTextLiveData3 = viewModel.statusText;
                }
                // Local id 2 must match the case in onFieldChange that sets bit 0x4 for
                // statusText.
                updateLiveDataRegistration(2, statusTextLiveData3);


                if (statusTextLiveData3 != null) {
                    // read viewModel.statusText.getValue()
                    statusTextLiveData3.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFailed
                    isFailedLiveData4 = viewModel.isFailed;
                }
                updateLiveDataRegistration(3, isFailedLiveData4);


                if (isFailedLiveData4 != null) {
                    // read viewModel.isFailed.getValue()
                    isFailedLiveData4.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCancelable
                    isCancelableLiveData5 = viewModel.isCancelable;
                }
                updateLiveDataRegistration(4, isCancelableLiveData5);


                if (isCancelableLiveData5 != null) {
                    // read viewModel.isCancelable.getValue()
                    isCancelableLiveData5.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoiceId
                    invoiceIdLiveData6 = viewModel.invoiceId;
                }
                updateLiveDataRegistration(5, invoiceIdLiveData6);


                if (invoiceIdLiveData6 != null) {
                    // read viewModel.invoiceId.getValue()
                    invoiceIdLiveData6.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSuccess
                    isSuccessLiveData7 = viewModel.isSuccess;
                }
                updateLiveDataRegistration(6, isSuccessLiveData7);


                if (isSuccessLiveData7 != null) {
                    // read viewModel.isSuccess.getValue()
                    isSuccessLiveData7.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentChannel
                    paymentChannelLiveData8 = viewModel.paymentChannel;
                }
                updateLiveDataRegistration(7, paymentChannelLiveData8);


                if (paymentChannelLiveData8 != null) {
                    // read viewModel.paymentChannel.getValue()
                    paymentChannelLiveData8.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showChannel
                    showChannelLiveData9 = viewModel.showChannel;
                }
                updateLiveDataRegistration(8, showChannelLiveData9);


                if (showChannelLiveData9 != null) {
                    // read viewModel.showChannel.getValue()
                    showChannelLiveData9.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountText
                    discountTextLiveData10 = viewModel.discountText;
                }
                updateLiveDataRegistration(9, discountTextLiveData10);


                if (discountTextLiveData10 != null) {
                    // read viewModel.discountText.getValue()
                    discountTextLiveData10.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voucherTitle
                    voucherTitleLiveData11 = viewModel.voucherTitle;
                }
                // voucherTitle holds a SpannableStringBuilder, so it is later bound through
                // bindSpannableText.
                updateLiveDataRegistration(10, voucherTitleLiveData11);


                if (voucherTitleLiveData11 != null) {
                    // read viewModel.voucherTitle.getValue()
                    voucherTitleLiveData11.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiredDate
                    expiredDateLiveData14 = viewModel.expiredDate;
                }
                updateLiveDataRegistration(11, expiredDateLiveData14);


                if (expiredDateLiveData14 != null) {
                    // read viewModel.expiredDate.getValue()
                    expiredDateLiveData14.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasDiscount
                    hasDiscountLiveData13 = viewModel.hasDiscount;
                }
                updateLiveDataRegistration(12, hasDiscountLiveData13);


                if (hasDiscountLiveData13 != null) {
                    // read viewModel.hasDiscount.getValue()
                    hasDiscountLiveData13.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payable
                    payableLiveData15 = viewModel.payable;
                }
                // Local id 14, not 13, because id 13 is held by the included bottom bar.
                updateLiveDataRegistration(14, payableLiveData15);


                if (payableLiveData15 != null) {
                    // read viewModel.payable.getValue()
                    payableLiveData15.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createdDate
                    createdDateLiveData17 = viewModel.createdDate;
                }
                updateLiveDataRegistration(15, createdDateLiveData17);


                if (createdDateLiveData17 != null) {
                    // read viewModel.createdDate.getValue()
                    createdDateLiveData17.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPending
                    isPendingLiveData16 = viewModel.isPending;
                }
                // isPending uses local id 16 and bit 0x10000, and its value decides whether the
                // cancel button is shown.
                updateLiveDataRegistration(16, isPendingLiveData16);


                if (isPendingLiveData16 != null) {
                    // read viewModel.isPending.getValue()
                    isPendingLiveData16.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPayText
                    totalPayTextLiveData12 = viewModel.totalPayText;
                }
                updateLiveDataRegistration(17, totalPayTextLiveData12);


                if (totalPayTextLiveData12 != null) {
                    // read viewModel.totalPayText.getValue()
                    totalPayTextLiveData12.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paidDate
                    paidDateLiveData18 = viewModel.paidDate;
                }
                updateLiveDataRegistration(18, paidDateLiveData18);


                if (paidDateLiveData18 != null) {
                    // read viewModel.paidDate.getValue()
                    paidDateLiveData18.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listeners. Since the callbacks are final,
        // attaching them once from the constructor's invalidateAll is enough. The cancel button is
        // given callback 2, which shares the invoice.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.buttonPrimary.setOnClickListener(mCallback1);
            this.buttonSecondary.setOnClickListener(mCallback3);
            this.buttonAction.setOnClickListener(mCallback4);
            this.buttonCancel.setOnClickListener(mCallback2);
        }
        // Each button's visibility follows its own Boolean LiveData: cancelable for the primary
        // button, failed for the secondary, success for the action button and pending for the
        // cancel button.
        if ((dirtyFlags & 0x300010L) != 0) {
            BindingAdapters.bindVisibility(this.buttonPrimary, isCancelableLiveData5);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            BindingAdapters.bindVisibility(this.buttonSecondary, isFailedLiveData4);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            BindingAdapters.bindVisibility(this.buttonAction, isSuccessLiveData7);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            BindingAdapters.bindVisibility(this.buttonCancel, isPendingLiveData16);
        }
        // One LiveData sets the visibility of three views at once; this group uses showChannel.
        if ((dirtyFlags & 0x300100L) != 0) {
            BindingAdapters.bindVisibility(this.containerTop, showChannelLiveData9);
            BindingAdapters.bindVisibility(this.textPrice, showChannelLiveData9);
            // textPrice also gets its text from paymentChannel further down; its visibility and
            // its text have separate bits.
            BindingAdapters.bindVisibility(this.textDiscount, showChannelLiveData9);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // payable sets the visibility of the middle container and of textTotal and textTax;
            // textTotal's text comes from expiredDate.
            BindingAdapters.bindVisibility(this.containerMiddle, payableLiveData15);
            BindingAdapters.bindVisibility(this.textTotal, payableLiveData15);
            BindingAdapters.bindVisibility(this.textTax, payableLiveData15);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // hasPaidAt sets the visibility of the bottom container and of textDelivery and
            // textFee; textDelivery shows paidDate.
            BindingAdapters.bindVisibility(this.containerBottom, hasPaidAtLiveData2);
            BindingAdapters.bindVisibility(this.textDelivery, hasPaidAtLiveData2);
            BindingAdapters.bindVisibility(this.textFee, hasPaidAtLiveData2);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // hasDiscount sets the visibility of the extra container, of textFooter, which shows
            // the voucher title, and of textDiscountValue, which shows the discount text.
            BindingAdapters.bindVisibility(this.containerExtra, hasDiscountLiveData13);
            BindingAdapters.bindVisibility(this.textFooter, hasDiscountLiveData13);
            BindingAdapters.bindVisibility(this.textDiscountValue, hasDiscountLiveData13);
        }
        // Text bindings are each keyed to the one bit of the LiveData they show, so a date change
        // does not reset any visibility.
        if ((dirtyFlags & 0x308000L) != 0) {
            BindingAdapters.bindText(this.textTitle, createdDateLiveData17);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            BindingAdapters.bindText(this.textSubtitle, invoiceIdLiveData6);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            BindingAdapters.bindText(this.textPrice, paymentChannelLiveData8);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            BindingAdapters.bindText(this.textTotal, expiredDateLiveData14);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            BindingAdapters.bindText(this.textDelivery, paidDateLiveData18);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            BindingAdapters.bindText(this.textNote, totalPayTextLiveData12);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            BindingAdapters.bindText(this.textValue, statusTextLiveData3);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            BindingAdapters.bindText(this.textExtra, totalPriceTextLiveData1);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            BindingAdapters.bindSpannableText(this.textFooter, voucherTitleLiveData11);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            BindingAdapters.bindText(this.textDiscountValue, discountTextLiveData10);
        }
        // Rebinds the included view_state layout on every pass, whatever bits were set.
        executeBindingsOn(includedBottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        includedBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewData(HistoryDetailFragmentBackup.InvoicePresenter viewData) {
        this.itemViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        // 7 and 19 are the property ids this class sends for the presenter and the view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItemData(HistoryDetailViewModel item) {
        this.itemData = item;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout needs the same lifecycle owner, or its LiveData would not be
        // observed against that owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalPriceText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelHasPaidAt((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelStatusText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsFailed((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsCancelable((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelInvoiceId((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelPaymentChannel((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelShowChannel((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelDiscountText((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelVoucherTitle((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 11:
                return onChangeViewModelExpiredDate((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelHasDiscount((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeIncludedBottomBar((ViewStateBinding) object, fieldId);
            case 14:
                return onChangeViewModelPayable((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelCreatedDate((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelIsPending((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelTotalPayText((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelPaidDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
	/**
	 * Each handler below acts only for fieldId 0, the id used for a change in a LiveData value,
	 * and sets bit 1 << localFieldId; here that is bit 0x1.
	 */
	private boolean onChangeViewModelTotalPriceText(MutableLiveData<String> ViewModelTotalPriceText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHasPaidAt(MutableLiveData<Boolean> ViewModelHasPaidAt, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelStatusText(MutableLiveData<String> ViewModelStatusText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsFailed(MutableLiveData<Boolean> ViewModelIsFailed, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsCancelable(MutableLiveData<Boolean> ViewModelIsCancelable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelInvoiceId(MutableLiveData<String> ViewModelInvoiceId, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsSuccess(MutableLiveData<Boolean> ViewModelIsSuccess, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x80 for local id 7; executeBindings uses it to refresh textPrice from paymentChannel.
	 */
	private boolean onChangeViewModelPaymentChannel(MutableLiveData<String> ViewModelPaymentChannel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowChannel(MutableLiveData<Boolean> ViewModelShowChannel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDiscountText(MutableLiveData<String> ViewModelDiscountText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelVoucherTitle(MutableLiveData<SpannableStringBuilder> ViewModelVoucherTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelExpiredDate(MutableLiveData<String> ViewModelExpiredDate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHasDiscount(MutableLiveData<Boolean> ViewModelHasDiscount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets 0x2000 when the included layout reports a change.
	 */
	private boolean onChangeIncludedBottomBar(ViewStateBinding IncludedBottomBar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPayable(MutableLiveData<Boolean> ViewModelPayable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCreatedDate(MutableLiveData<String> ViewModelCreatedDate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsPending(MutableLiveData<Boolean> ViewModelIsPending, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTotalPayText(MutableLiveData<String> ViewModelTotalPayText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x40000 for local id 18; it is the highest bit a LiveData uses, below the presenter bit
	 * 0x80000.
	 */
	private boolean onChangeViewModelPaidDate(MutableLiveData<String> ViewModelPaidDate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
