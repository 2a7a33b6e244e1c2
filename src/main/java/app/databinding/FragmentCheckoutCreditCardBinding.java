/*
 * Holds the views of a credit-card checkout layout: a scroll container, two plain views and six
 * included layouts, each exposed under its constructor name and one or two aliases. The
 * constructor stores each argument and registers every non-null include as contained, so that its
 * rebinds go through this binding. It then fills the aliases with the same references.
 * FragmentCheckoutCreditCardBindingImpl passes the arguments from its mapped view array in
 * constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckoutCreditCardBinding extends ViewDataBinding {

    public final View separator;
    public final LayoutCreditCardMethodBinding includedHeader;
    public final RowEditableBinding includedFooter;
    public final ButtonListBinding includedBanner;
    public final SummaryBinding includedSummary;
    public final LayoutVoucherBinding includedAction;
    public final NestedScrollView contentScroll;
    public final View overlay;
    public final LoadingErrorShimmerBinding includedProgress;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View backgroundOverlay;
    public final LayoutVoucherBinding layoutVoucher;
    public final View separatorBottom;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LayoutCreditCardMethodBinding layoutCreditCardMethod;
    public final RowEditableBinding layoutTextInputDialog;
    public final ButtonListBinding layoutPaymentFooter;
    public final SummaryBinding layoutPaymentSummary;
    public final NestedScrollView nestedScrollview;

    // The same views under the names the callers read them by.
    public final LayoutCreditCardMethodBinding containerCreditCard;
    public final RowEditableBinding layoutInput;
    public final SummaryBinding layoutSummary;
    public final ButtonListBinding layoutFooter;

    public FragmentCheckoutCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View separator, LayoutCreditCardMethodBinding includedHeader, RowEditableBinding includedFooter,
                                 ButtonListBinding includedBanner, SummaryBinding includedSummary,
                                 LayoutVoucherBinding includedAction,  NestedScrollView contentScroll,
                                 View overlay, LoadingErrorShimmerBinding includedProgress) {
        super(_bindingComponent, _root, _localFieldCount);

        this.separator = separator;
        this.includedHeader = includedHeader;
        // Each include is guarded separately, so any one of them may be absent without stopping
        // the others from being registered.
        if (includedHeader!=null)
            setContainedBinding(includedHeader);
        this.includedFooter = includedFooter;
        if (includedFooter!=null)
            setContainedBinding(includedFooter);
        this.includedBanner = includedBanner;
        if (includedBanner!=null)
            setContainedBinding(includedBanner);
        this.includedSummary = includedSummary;
        if (includedSummary!=null)
            setContainedBinding(includedSummary);
        this.includedAction = includedAction;
        if (includedAction!=null)
            setContainedBinding(includedAction);
        this.contentScroll = contentScroll;
        this.overlay = overlay;
        this.includedProgress = includedProgress;
        if (includedProgress!=null)
            setContainedBinding(includedProgress);
        // Layout aliases by argument: separator becomes backgroundOverlay, overlay becomes
        // separatorBottom, includedAction becomes layoutVoucher, includedProgress becomes
        // viewState, includedHeader becomes layoutCreditCardMethod, includedFooter becomes
        // layoutTextInputDialog, includedBanner becomes layoutPaymentFooter, includedSummary
        // becomes layoutPaymentSummary and contentScroll becomes nestedScrollview.
        this.backgroundOverlay = separator;
        this.layoutVoucher = includedAction;
        this.separatorBottom = overlay;
        this.viewState = includedProgress;
        this.layoutCreditCardMethod = includedHeader;
        this.layoutTextInputDialog = includedFooter;
        this.layoutPaymentFooter = includedBanner;
        this.layoutPaymentSummary = includedSummary;
        this.nestedScrollview = contentScroll;
        // These caller aliases read fields assigned above. Because the fields are final, reading
        // them before they are assigned would not compile, so this block has to stay last.
        this.containerCreditCard = this.includedHeader;
        this.layoutInput = this.includedFooter;
        this.layoutSummary = this.includedSummary;
        this.layoutFooter = this.includedBanner;
    }



}
