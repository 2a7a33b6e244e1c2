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
public abstract class FragmentFilterInstitutionListBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatButton submitButton;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView rvFilter;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageButton btnCloseFilter;
    public final AppCompatButton btnShowInstitution;
    public final AppCompatTextView customTextView;

    /**
     * emptyLayout and recyclerView are separated by the unused text view, so argument positions
     * matter.
     */
    public FragmentFilterInstitutionListBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageButton backButton, final AppCompatButton submitButton, final RelativeLayout emptyLayout, final AppCompatTextView appCompatTextView, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.rvFilter = recyclerView;
        this.btnCloseFilter = backButton;
        this.btnShowInstitution = submitButton;
        this.customTextView = appCompatTextView;
    }
}
