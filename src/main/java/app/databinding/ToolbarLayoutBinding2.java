package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final EmptyStateLayoutBinding includedContent;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageShare;
    public final Toolbar toolbar;

    public final AppCompatTextView textTitle;
    public final LinearLayout container;

    /**
     * frameLayout and collapsingToolbar are not kept as fields.
     */
    public ToolbarLayoutBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            FrameLayout frameLayout, LinearLayout container, EmptyStateLayoutBinding includedContent,
            AppCompatImageView imageBack, AppCompatImageView imageShare, Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.includedContent = includedContent;
        // includedContent may be null. The check avoids NullPointerException on the assignment.
        if (includedContent != null) {
            setContainedBinding(includedContent);
        }

        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.toolbar = toolbar;

        this.textTitle = textTitle;
    }
}
