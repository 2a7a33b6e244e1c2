package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a detail layout. A subclass supplies them from its own view mapping.
 */
public abstract class DetailListBinding extends ViewDataBinding {

    public final LinearLayout llContainer;

    public final androidx.recyclerview.widget.RecyclerView rvItems;

    public final androidx.appcompat.widget.AppCompatTextView tvTitle, tvSubtitle, tvDate, tvTotal, tvStatus, tvNote;

    /**
     * Six parameters share the type AppCompatTextView. Swapping their order still compiles but
     * fills the wrong fields, so keep the declared order.
     */
    public DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutContainer, LinearLayout llContainer,
            RecyclerView rvItems,
            AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
            AppCompatTextView tvDate, AppCompatTextView tvTotal,
            AppCompatTextView tvStatus, AppCompatTextView tvNote
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;

        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
        this.tvStatus = tvStatus;
        this.tvNote = tvNote;
    }
}
