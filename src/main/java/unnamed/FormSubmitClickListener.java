/*
 * Dispatches cart clicks to a CartFragment held in target, which is also cast to BaseFragment and
 * so must be both. Kind 0 opens the payment summary with the ids the cart view model reports as
 * selected at click time. Kind 1 opens the shopping cart through the companion helper.
 */
package unnamed;

import android.view.View;

import app.base.BaseFragment;
import app.cart.ui.CartFragment;

public final class FormSubmitClickListener implements View.OnClickListener {
    public  final int kind;
    public  final Object target;

    public FormSubmitClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                ((BaseFragment) target).openPaymentSummary(
                        ((CartFragment) target).getViewModel().getSelectedItemIds());
                break;
            case 1:
                CartFragment.Companion.openShoppingCart((CartFragment) target);
                break;
            default:
                throw null;
        }

    }
}
