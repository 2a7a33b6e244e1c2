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
    }

}
