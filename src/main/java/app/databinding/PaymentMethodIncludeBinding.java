package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The section_payment_method include as HistoryDetailBinding types it; the mapper builds
 * PaymentStepsBinding for section_payment_method, which extends this class.
 */
public abstract class PaymentMethodIncludeBinding extends IncludedContentBinding {

    public PaymentMethodIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, LinearLayout llBottom, StatusIncludeBinding layoutContent) {
        super(_bindingComponent, _root, _localFieldCount, llTop, llBottom, layoutContent);
    }
}
