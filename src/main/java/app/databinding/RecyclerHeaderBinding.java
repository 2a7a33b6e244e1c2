package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView rvContent;

    /**
     * All three views are stored as passed. There is no included binding, so no back-link is
     * needed.
     */
    public RecyclerHeaderBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textView = appCompatTextView;
        this.tvTitle = appCompatTextView;
        this.rvContent = recyclerView;
    }
}
