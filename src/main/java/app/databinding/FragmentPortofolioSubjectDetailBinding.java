/*
 * Holds the views of a portfolio subject detail layout. Each view has a layout-named field, and
 * most also have a second name. The constructor takes the views by position, registers the two
 * include bindings as contained bindings when they are non-null, and fills both name sets. The
 * card, the description container and the tv_title_description text exist only under their layout
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPortofolioSubjectDetailBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnUpdate;
    public final android.widget.LinearLayout containerDescription;
    /**
     * The same object as includedHeader; the constructor registers it with setContainedBinding
     * when it is not null.
     */
    public final RecyclerContainerBinding layoutList;
    public final mu.sekolah.android.widget.RoundRectImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.cardview.widget.CardView cardItem;
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleDescription;

    /**
     * Parameters are matched by position, and their names do not follow the fields. orderTitle
     * fills tvDescription and titleView, title fills tvTitle and descriptionView, and the
     * parameter tvTitle fills tvTitleDescription.
     */
    public FragmentPortofolioSubjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, androidx.cardview.widget.CardView cv
        , android.widget.LinearLayout img, RecyclerContainerBinding includedRating
        , android.widget.LinearLayout listContent2, mu.sekolah.android.widget.RoundRectImageView listImg, androidx.core.widget.NestedScrollView nestedSv
        , androidx.appcompat.widget.AppCompatTextView orderTitle, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tvTitle
        , LoadingErrorShimmerBinding includedInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        this.includedHeader = includedRating;
        // A null include is skipped, which leaves both of its fields null.
        if (includedRating != null) {
            setContainedBinding(includedRating);
        }
        this.contentLayout = listContent2;
        this.imageView = listImg;
        this.scrollView = nestedSv;
        this.titleView = orderTitle;
        this.descriptionView = title;
        this.includedFooter = includedInfo;
        if (includedInfo != null) {
            setContainedBinding(includedInfo);
        }
        this.btnUpdate = actionButton;
        this.containerDescription = img;
        this.layoutList = includedRating;
        this.ivAvatar = listImg;
        this.tvDescription = orderTitle;
        this.tvTitle = title;
        this.viewState = includedInfo;
        this.cardItem = cv;
        this.nestedScrollview = nestedSv;
        this.tvTitleDescription = tvTitle;
    }
    /**
     * These final fields are declared after the constructor but are still assigned by it, because
     * Java allows field declarations anywhere in the class body.
     */
    public final AppCompatButton actionButton;
    public final RecyclerContainerBinding includedHeader;
    public final android.widget.LinearLayout contentLayout;
    public final mu.sekolah.android.widget.RoundRectImageView imageView;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The same view as tvDescription, not tvTitle.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    /**
     * The same object as viewState; it is registered as a contained binding when present.
     */
    public final LoadingErrorShimmerBinding includedFooter;

}
