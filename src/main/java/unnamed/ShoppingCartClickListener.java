/*
 * Dispatches clicks to a ShoppingCartFragment held in target, which is also cast to BaseFragment.
 * Kind 0 opens the shopping cart through the companion helper. Kind 1 opens the payment summary
 * with the view model's selectedItemIds read at click time. The kind numbers are the reverse of
 * FormSubmitClickListener's.
 */
package unnamed;

import android.view.View;

import app.base.BaseFragment;
import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment;

public final class ShoppingCartClickListener implements View.OnClickListener {
    public  final int kind;
    public  final Object target;

    public ShoppingCartClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind){
            case 0:
                ShoppingCartFragment.Companion.openShoppingCart(((ShoppingCartFragment)
                        target));
                break;
            case 1:
                ((BaseFragment) target).openPaymentSummary(
                        ((ShoppingCartFragment) target).getViewModel().selectedItemIds()
                );
                break;
            default:
                throw null;
        }
    }
}
