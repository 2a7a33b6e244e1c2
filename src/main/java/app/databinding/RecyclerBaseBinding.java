package app.databinding;

import android.view.View;

/**
 * Holds four view references. Constructor parameter order is rootLayout, recyclerList, labelOne,
 * labelTwo, which differs from the field order.
 */
public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.recyclerview.widget.RecyclerView rvGoalTags;
    public final androidx.appcompat.widget.AppCompatTextView tvNumber;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public RecyclerBaseBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.appcompat.widget.AppCompatTextView labelOne
        , androidx.appcompat.widget.AppCompatTextView labelTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.rvGoalTags = recyclerList;
        this.tvNumber = labelOne;
        this.tvTitle = labelTwo;
    }
}
