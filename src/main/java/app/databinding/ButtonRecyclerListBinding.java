package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    /**
     * The Button argument is accepted but not stored. Only the constraint layout and recycler view
     * are kept.
     */
    public ButtonRecyclerListBinding(Object obj, View view, int localFieldCount, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
