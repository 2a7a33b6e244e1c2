package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final Button btnAnswer;

    // The same views under the names the callers read them by.
    public final ConstraintLayout containerAnswerQuiz;
    public final RecyclerView list;

    /**
     * The Button argument is accepted but not stored. Only the constraint layout and recycler view
     * are kept.
     */
    public ButtonRecyclerListBinding(Object obj, View view, int localFieldCount, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.btnAnswer = button;
        this.containerAnswerQuiz = this.constraintLayout;
        this.list = this.recyclerView;
    }
}
