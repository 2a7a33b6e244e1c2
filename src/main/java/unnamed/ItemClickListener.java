/*
 * Forwards clicks on a cart row to the CartListener of the CartViewHolder held in target. Kind 0
 * reports a removal with the holder itself, and kind 1 reports a click with the clicked view. Both
 * pass the adapter position read at click time, so it reflects moves made after the listener was
 * built. With no listener set, the click does nothing.
 */
package unnamed;

import android.view.View;

import app.cart.ui2.CartListener;
import app.cart.ui2.CartViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final  int kind;
   public final  Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind){
            case 0:
                CartListener cartListener = ((CartViewHolder) target).getListener();
                if (cartListener != null) {
                    cartListener.onItemRemoved(((CartViewHolder) target),
                            ((CartViewHolder)
                            target).getAdapterPosition());
                }
                break;
            case 1:
                CartListener clickListener = ((CartViewHolder) target).getListener();
                if (clickListener != null) {
                    clickListener.onItemClick(view, ((CartViewHolder)
                            target).getAdapterPosition());
                }

                break;
            default:
                throw null;
        }
    }

}
