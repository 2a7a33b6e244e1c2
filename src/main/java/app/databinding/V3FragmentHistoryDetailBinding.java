/*
 * Abstract binding for the history detail screen that holds a container view and five included
 * bindings. The constructor registers each non-null include as a contained binding, then exposes
 * it under further field names. The listener is reached through getListener and is set through the
 * abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment;

public abstract class V3FragmentHistoryDetailBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * Protected so the concrete binding's setListener can store into it. It is null until then.
   */
  protected HistoryDetailFragment.StateListener listener;

  public final SectionBillingInformationBinding firstBinding;

  public final RowMaskedInputBinding secondBinding;

  public final IncludedContentBinding thirdBinding;

  public final SingleIncludeBinding fourthBinding;

  public final LoadingErrorShimmerBinding fifthBinding;

  // The includes under the names the layout gives them (the ids of the include tags).
  public final SectionBillingInformationBinding layoutBillingInformation;
  public final RowMaskedInputBinding layoutCompletePayment;
  public final IncludedContentBinding layoutPaymentMethod;
  public final SingleIncludeBinding layoutProduct;
  public final LoadingErrorShimmerBinding stateView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final SectionBillingInformationBinding sectionBillingInformation;
  public final RowMaskedInputBinding sectionCompletePayment;
  public final IncludedContentBinding sectionPaymentMethod;
  public final SingleIncludeBinding sectionPurchaseList;

  public V3FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SectionBillingInformationBinding firstBinding, RowMaskedInputBinding secondBinding,
      IncludedContentBinding thirdBinding, SingleIncludeBinding fourthBinding,
      LoadingErrorShimmerBinding fifthBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // included bindings point back to this containing binding
    this.firstBinding = firstBinding;
    // An include can be absent from a layout variant, so only non-null includes are registered. An
    // absent include leaves all of its alias fields null.
    if (firstBinding != null) {
      setContainedBinding(firstBinding);
    }
    this.secondBinding = secondBinding;
    if (secondBinding != null) {
      setContainedBinding(secondBinding);
    }
    this.thirdBinding = thirdBinding;
    if (thirdBinding != null) {
      setContainedBinding(thirdBinding);
    }
    this.fourthBinding = fourthBinding;
    if (fourthBinding != null) {
      setContainedBinding(fourthBinding);
    }
    this.fifthBinding = fifthBinding;
    if (fifthBinding != null) {
      setContainedBinding(fifthBinding);
    }
    // Each include is reached under several names that share one reference. The fifth include, for
    // example, is fifthBinding, stateView and viewState at once.
    this.layoutBillingInformation = firstBinding;
    this.layoutCompletePayment = secondBinding;
    this.layoutPaymentMethod = thirdBinding;
    this.layoutProduct = fourthBinding;
    this.stateView = fifthBinding;
    this.viewState = fifthBinding;
    this.sectionBillingInformation = firstBinding;
    this.sectionCompletePayment = secondBinding;
    this.sectionPaymentMethod = thirdBinding;
    this.sectionPurchaseList = fourthBinding;
}

/**
 * Abstract, so the concrete binding decides how storing the listener affects the views.
 */
public abstract void setListener(HistoryDetailFragment.StateListener listener);

/**
 * Returns the listener field, which is null until it is set.
 */
public HistoryDetailFragment.StateListener getListener() {
return listener;
}
}
