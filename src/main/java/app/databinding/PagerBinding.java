package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import onboarding.OnboardingFragment.PagePlaceholder;

/**
 * Abstract three-tab pager binding with a title view per tab.
 */
public abstract class PagerBinding extends ViewDataBinding {
    /**
     * Current view model, set through the subclass's setViewModel.
     */
    public PagePlaceholder viewModel;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView btnSignIn;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TabLayout tabIndicator;

    // The same views under the names the callers read them by.
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final androidx.appcompat.widget.AppCompatTextView ivArrowBack;
    public final androidx.appcompat.widget.AppCompatTextView ivArrowForward;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView pageTitle1, androidx.appcompat.widget.AppCompatTextView pageTitle2
        , androidx.appcompat.widget.AppCompatTextView pageTitle3, TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // pageTitle1 to pageTitle3 map to the first to third tab text fields, in that order.
        this.firstTabText = pageTitle1;
        this.secondTabText = pageTitle2;
        this.thirdTabText = pageTitle3;
        this.tabLayout = tabLayout;
        // viewPager is exposed as pager.
        this.pager = viewPager;
        this.btnSignIn = pageTitle1;
        this.tabIndicator = tabLayout;
        this.viewPager = this.pager;
        this.ivArrowBack = this.secondTabText;
        this.ivArrowForward = this.thirdTabText;
    }
    public final androidx.appcompat.widget.AppCompatTextView firstTabText;
    public final androidx.appcompat.widget.AppCompatTextView secondTabText;
    public final androidx.appcompat.widget.AppCompatTextView thirdTabText;
    public final TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public abstract void setViewModel(PagePlaceholder ViewModel);
}
