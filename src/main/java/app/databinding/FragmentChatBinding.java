/*
 * Holds the views of a chat screen: tabs, a pager, a floating action button, a toolbar and two
 * included layouts, each also aliased under layout names and caller names. The constructor takes
 * its arguments in the order appbar, root, fab, not-signed-in include, tabs, toolbar, pager and
 * loading include, and FragmentChatBindingImpl supplies them from its mapped view array in that
 * order. Each include is registered as contained only when non-null, and every alias holds the
 * same reference as its primary field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final SubmitButtonBinding pagerBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LoadingErrorShimmerBinding loadingBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppBarLayout appbarLayout;
    public final SubmitButtonBinding layoutNotSignin;
    public final Toolbar toolbar2;

    // The same views under the names the callers read them by.
    public final SubmitButtonBinding layoutNotSignIn;
    public final ConstraintLayout anchorView;

    public FragmentChatBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final ConstraintLayout rootLayout, final FloatingActionButton fab, final SubmitButtonBinding pagerBinding, final TabLayout tabLayout, final Toolbar toolbar, final ViewPager2 viewPager, final LoadingErrorShimmerBinding loadingBinding) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.pagerBinding = pagerBinding;
        // Registration follows the field assignment, so the null check reads the stored field
        // rather than the argument.
        if (this.pagerBinding != null) {
            setContainedBinding(this.pagerBinding);
        }
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.loadingBinding = loadingBinding;
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.viewState = loadingBinding;
        this.appbarLayout = appBarLayout;
        // layoutNotSignin and the caller alias layoutNotSignIn differ only in letter case, and
        // both hold pagerBinding.
        this.layoutNotSignin = pagerBinding;
        this.toolbar2 = toolbar;
        this.layoutNotSignIn = this.pagerBinding;
        // anchorView is the root ConstraintLayout under another name; it is not a separate view.
        this.anchorView = this.rootLayout;
    }
}
