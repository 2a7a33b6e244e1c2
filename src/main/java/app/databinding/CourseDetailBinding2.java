package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract course detail binding with an action button, an image and two included layouts.
 */
public abstract class CourseDetailBinding2 extends ViewDataBinding {
    public CourseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, androidx.cardview.widget.CardView cv
        , android.widget.LinearLayout img, RecyclerContainerBinding includedRating
        , android.widget.LinearLayout listContent2, mu.sekolah.android.widget.RoundRectImageView listImg, androidx.core.widget.NestedScrollView nestedSv
        , androidx.appcompat.widget.AppCompatTextView orderTitle, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tvTitle
        , ProfileContentBinding includedInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        // includedRating is exposed as includedHeader, and includedInfo below as includedFooter.
        // Both are linked so their rebind requests forward here.
        this.includedHeader = includedRating;
        if (includedRating != null) {
            setContainedBinding(includedRating);
        }
        // listContent2 becomes contentLayout, orderTitle becomes titleView and title becomes
        // descriptionView.
        this.contentLayout = listContent2;
        this.imageView = listImg;
        this.scrollView = nestedSv;
        this.titleView = orderTitle;
        this.descriptionView = title;
        this.includedFooter = includedInfo;
        if (includedInfo != null) {
            setContainedBinding(includedInfo);
        }
    }
    public final AppCompatButton actionButton;
    public final RecyclerContainerBinding includedHeader;
    public final android.widget.LinearLayout contentLayout;
    public final mu.sekolah.android.widget.RoundRectImageView imageView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    public final ProfileContentBinding includedFooter;

}
