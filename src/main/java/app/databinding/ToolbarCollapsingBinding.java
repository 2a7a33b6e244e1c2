/*
 * Holds the views of a collapsing-toolbar detail screen, including one included state layout,
 * under generic and layout-derived names that refer to the same objects. The constructor stores
 * each reference and, when the included binding is present, registers it with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarCollapsingBinding extends ViewDataBinding {

    public final ImageView image;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView dateView;
    /**
     * Null when the constructor received no included binding, in which case viewState is null too.
     */
    public final LoadingErrorShimmerBinding contentState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMain;
    public final ImageView ivHeaderHomeDetail;
    public final Toolbar toolbarHomeDetail;
    public final AppCompatTextView tvTitleRoom;
    public final AppCompatTextView tvTitleToolbar;
    public final AppCompatTextView tvTotalParticipants;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppBarLayout appbarHomeDetail;
    public final CoordinatorLayout coordinatorLayout2;
    public final CollapsingToolbarLayout ctHomeDetail;
    public final AppCompatTextView tvExitGroup;

    /**
     * Generic and layout names pair up: imageView is image and ivHeaderHomeDetail, and toolbar is
     * toolbar and toolbarHomeDetail. The four text views map to titleView/tvExitGroup,
     * subtitleView/tvTitleRoom, summaryView/tvTitleToolbar and dateView/tvTotalParticipants. The
     * app bar, coordinator, collapsing toolbar and LinearLayout have only layout names.
     */
    public ToolbarCollapsingBinding(Object object, View view, int n, AppBarLayout appBarLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, LoadingErrorShimmerBinding profileContentBinding) {
        super(object, view, n);
        this.image = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.summaryView = appCompatTextView3;
        this.dateView = appCompatTextView4;
        // contentState and viewState, which is assigned below, share this one child binding, so
        // either name reaches the same included views.
        this.contentState = profileContentBinding;
        // The included binding is told that this binding contains it
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        this.containerMain = linearLayout;
        this.ivHeaderHomeDetail = imageView;
        this.toolbarHomeDetail = toolbar;
        this.tvTitleRoom = appCompatTextView2;
        this.tvTitleToolbar = appCompatTextView3;
        this.tvTotalParticipants = appCompatTextView4;
        this.viewState = profileContentBinding;
        this.appbarHomeDetail = appBarLayout;
        this.coordinatorLayout2 = coordinatorLayout;
        this.ctHomeDetail = collapsingToolbarLayout;
        // tvExitGroup is the first text argument, so it is the same view as titleView.
        this.tvExitGroup = appCompatTextView;
    }
}
