/*
 * Holds the views of a content intro screen and exposes most of them under a second, layout-based
 * name. The constructor takes fourteen arguments whose order differs from the field order. Its
 * first image argument ends up only in appCompatImageView3, while the two later image arguments
 * fill firstImageView with ivArrowBack and secondImageView with ivIntro. The included loading
 * binding is registered as contained only when it is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentContentIntroBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final TabLayout tabLayout;
    public final AppCompatTextView textView;
    public final ViewPager2 viewPager;
    public final LoadingErrorShimmerBinding profileContentInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnOpen;
    public final ConstraintLayout containerHeader;
    public final ConstraintLayout containerMain;
    public final AppCompatImageView ivArrowBack;
    public final AppCompatTextView tvContentTitle;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView appCompatImageView3;
    public final AppCompatImageView ivIntro;

    /**
     * Argument-to-field map: appCompatButton goes to button and btnOpen, constraintLayout to
     * constraintLayout and containerHeader, constraintLayout2 to secondConstraintLayout and
     * containerMain, and appCompatTextView to textView and tvContentTitle. relativeLayout,
     * tabLayout and viewPager2 get no alias.
     */
    public FragmentContentIntroBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TabLayout tabLayout, AppCompatTextView appCompatTextView, ViewPager2 viewPager2, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, i2);
        this.button = appCompatButton;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.secondConstraintLayout = constraintLayout2;
        this.firstImageView = appCompatImageView2;
        this.secondImageView = appCompatImageView3;
        this.tabLayout = tabLayout;
        this.textView = appCompatTextView;
        this.viewPager = viewPager2;
        this.profileContentInclude = profileContentBinding;
        // The include is read back from the field into a local before the null check; it is the
        // same reference as the argument.
        LoadingErrorShimmerBinding profileContentBinding2 = this.profileContentInclude;
        if (profileContentBinding2 != null) {
            setContainedBinding(profileContentBinding2);
        }
        this.btnOpen = appCompatButton;
        this.containerHeader = constraintLayout;
        this.containerMain = constraintLayout2;
        this.ivArrowBack = appCompatImageView2;
        this.tvContentTitle = appCompatTextView;
        this.viewState = profileContentBinding;
        // The field named appCompatImageView3 holds the first image argument, whereas the argument
        // that shares its name goes to secondImageView and ivIntro.
        this.appCompatImageView3 = appCompatImageView;
        this.ivIntro = appCompatImageView3;
    }
}
