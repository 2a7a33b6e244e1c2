/*
 * Holds the views of a collapsing-toolbar activity layout for the bindings that extend it; it
 * binds no data itself. Several views are stored under more than one name, so imageBack and
 * ivAvatar, for example, are the same view, and imageShare, ivExpanded and ivHeader are one view
 * too. The included empty-state binding is attached as a child only when the layout has it.
 */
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

public abstract class BaseActivityCollapsingToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final EmptyStateLayoutBinding includedContent;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageShare;
    public final Toolbar toolbar;

    public final AppCompatTextView textTitle;
    public final LinearLayout container;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerUser;
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView tvUsername;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout containerFragment;
    public final EmptyStateLayoutBinding layoutEmptyState;
    public final AppCompatImageView ivExpanded;
    public final CollapsingToolbarLayout toolbarLayout;

    // The same views under the names the callers read them by.
    public final EmptyStateLayoutBinding emptyState;
    public final AppCompatImageView ivHeader;

    /**
     * frameLayout and collapsingToolbar are kept only as containerFragment and toolbarLayout.
     * Subclasses must pass the views in this parameter order.
     */
    public BaseActivityCollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            FrameLayout frameLayout, LinearLayout container, EmptyStateLayoutBinding includedContent,
            AppCompatImageView imageBack, AppCompatImageView imageShare, Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.includedContent = includedContent;
        // The empty-state include may be absent, leaving these fields null. When it is present, it
        // is registered as a contained binding of this one.
        if (includedContent != null) {
            setContainedBinding(includedContent);
        }

        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.toolbar = toolbar;

        this.textTitle = textTitle;
        this.containerUser = container;
        this.ivAvatar = imageBack;
        this.tvUsername = textTitle;
        this.containerFragment = frameLayout;
        this.layoutEmptyState = includedContent;
        this.ivExpanded = imageShare;
        this.toolbarLayout = collapsingToolbar;
        // emptyState and ivHeader copy fields assigned above, so these two lines must stay after
        // those assignments.
        this.emptyState = this.layoutEmptyState;
        this.ivHeader = this.imageShare;
    }
}
