/*
 * Holds the views of a player screen with tabs and a pager, keeping each under its constructor
 * name and, for four of them, a layout name as well. The constructor stores the arguments and
 * registers the included loading binding as contained only when it is non-null. It then fills the
 * aliases with the same references. The container and headerLayout arguments have no primary field
 * and are reachable only through containerExoPlayer and containerPlayer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentContentHlsPlayerBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.constraintlayout.widget.ConstraintLayout containerMain;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.FrameLayout containerExoPlayer;
    public final android.widget.RelativeLayout containerPlayer;

    public FragmentContentHlsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.RelativeLayout headerLayout, TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager, LoadingErrorShimmerBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields declared after the constructor are still blank finals assigned here, because
        // Java lets members appear in any order in the class body.
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.includedToolbar = toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.containerMain = contentLayout;
        this.viewState = toolbar;
        this.containerExoPlayer = container;
        this.containerPlayer = headerLayout;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final LoadingErrorShimmerBinding includedToolbar;

}
