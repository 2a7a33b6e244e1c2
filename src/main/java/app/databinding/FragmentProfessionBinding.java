package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrollable list binding with one included error binding. The text view argument is not stored.
 */
public abstract class FragmentProfessionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LoadingErrorShimmerBinding errorBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvDescription;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public FragmentProfessionBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final NestedScrollView scrollView, final AppCompatTextView appCompatTextView, final LoadingErrorShimmerBinding errorBinding) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        // The include may be null, and only a non-null one gets p.
        this.errorBinding = errorBinding;
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.tvDescription = appCompatTextView;
        this.viewState = errorBinding;
    }
}
