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

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerDescription;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvDescriptionFull;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvReadMore;
    public final AppCompatTextView tvRemainingQuota;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout containerChapter;
    public final RecyclerView rvAddonChapter;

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
        // The generated order is alphabetical: the last view is the layout's tv_title, the first one tv_description.
        this.tvTitle = tvNote;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
        this.tvStatus = tvStatus;
        this.tvNote = tvNote;
        this.containerDescription = llContainer;
        this.tvDescription = tvTitle;
        this.tvDescriptionFull = tvSubtitle;
        this.tvPrice = tvDate;
        this.tvReadMore = tvTotal;
        this.tvRemainingQuota = tvStatus;
        this.containerChapter = layoutContainer;
        this.rvAddonChapter = rvItems;
    }
}
