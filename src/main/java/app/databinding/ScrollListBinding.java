package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract scrolling list screen with two included layouts.
 */
public abstract class ScrollListBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.recyclerview.widget.RecyclerView containerList;
    public final androidx.core.widget.NestedScrollView containerMain;
    public final android.widget.RelativeLayout containerMyReview;
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyReviews;
    public final androidx.appcompat.widget.AppCompatTextView tvGoal;
    public final androidx.appcompat.widget.AppCompatTextView tvShowAll;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final IncludeRatingEachStarBinding includeRatingEachStar;
    public final ItemReviewProgramBinding itemReviewProgram;

    // The same views under the names the callers read them by.
    public final IncludeRatingEachStarBinding containerRatingEachStar;
    public final ItemReviewProgramBinding myReview;

    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list, androidx.core.widget.NestedScrollView listContent
        , android.widget.RelativeLayout listContent2, IncludeRatingEachStarBinding includedPrice
        , android.widget.FrameLayout llScheduling, ItemReviewProgramBinding includedSearch, androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView titleAll, androidx.appcompat.widget.AppCompatTextView tvId
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = list;
        this.scrollView = listContent;
        this.headerLayout = listContent2;
        // includedPrice (a IncludeRatingEachStarBinding) is exposed as includedAction, and includedSearch (a
        // ItemReviewProgramBinding) as includedRating. Check the types, not the names.
        this.includedAction = includedPrice;
        if (includedPrice != null) {
            setContainedBinding(includedPrice);
        }
        this.containerLayout = llScheduling;
        this.includedRating = includedSearch;
        if (includedSearch != null) {
            setContainedBinding(includedSearch);
        }
        // subtitleView comes from tvId, and titleView from title.
        this.titleView = title;
        this.subtitleView = tvId;
        this.containerList = list;
        this.containerMain = listContent;
        this.containerMyReview = listContent2;
        this.tvEmptyReviews = title;
        this.tvGoal = titleAll;
        this.tvShowAll = tvId;
        this.includeRatingEachStar = includedPrice;
        this.itemReviewProgram = includedSearch;
        this.containerRatingEachStar = this.includedAction;
        this.myReview = this.includedRating;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.RelativeLayout headerLayout;
    public final IncludeRatingEachStarBinding includedAction;
    public final android.widget.FrameLayout containerLayout;
    public final ItemReviewProgramBinding includedRating;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

}
