/*
 * Abstract holder for a screen with a header, a titled view pager and an included loading/error
 * binding. The constructor keeps each view under its layout name, stores the include under two
 * names that share one object, and registers the include as contained only when it is not null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout containerHeader;
    public final ConstraintLayout containerMain;
    public final AppCompatImageView ivArrowBack;
    public final AppCompatTextView tvContentTitle;
    public final ViewPager2 viewPager;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView appCompatImageView3;
    public final AppCompatButton btnPdf;

    public TabPagerBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, TabLayout tabLayout, AppCompatTextView appCompatTextView, ViewPager2 viewPager2, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        this.profileContentBinding = profileContentBinding;
        // A null include leaves viewState null too.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        // Parameters pair by position, not by name: the first constraint layout is the header and
        // the second the main container, while the second image view is the back arrow and the
        // first becomes appCompatImageView3.
        this.containerHeader = constraintLayout;
        this.containerMain = constraintLayout2;
        this.ivArrowBack = appCompatImageView2;
        this.tvContentTitle = appCompatTextView;
        this.viewPager = viewPager2;
        this.viewState = profileContentBinding;
        this.appCompatImageView3 = appCompatImageView;
        this.btnPdf = appCompatButton;
    }
}
