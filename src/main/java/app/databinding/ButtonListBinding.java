package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding that keeps a button, one LinearLayout and the empty text view.
 */
public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSaya;
    @NonNull
    public final LinearLayout linearLayout49;
    @NonNull
    public final AppCompatTextView empty;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnCheckout;
    public final AppCompatTextView tvPrice;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerPrice;
    public final AppCompatTextView tvPriceLabel;

    /**
     * Five views are passed in, but only buttonSaya, linearLayout49 and empty are stored.
     */
    public ButtonListBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton buttonSaya
        , LinearLayout linearLayout49
        , LinearLayout linearLayout53
        , AppCompatTextView empty
        , AppCompatTextView textView77
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSaya = buttonSaya;
        this.linearLayout49 = linearLayout49;
        this.empty = empty;
        this.btnCheckout = buttonSaya;
        this.tvPrice = empty;
        this.containerPrice = linearLayout53;
        this.tvPriceLabel = textView77;
    }

}
