package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List binding with back and submit buttons. The text view argument is dropped and the other four
 * are kept.
 */
public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatButton submitButton;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * emptyLayout and recyclerView are separated by the unused text view, so argument positions
     * matter.
     */
    public ButtonListBinding2(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageButton backButton, final AppCompatButton submitButton, final RelativeLayout emptyLayout, final AppCompatTextView appCompatTextView, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
