/*
 * Holds the views of a list screen with retry, empty, loading and shimmer parts, plus three
 * included shimmer item bindings. The constructor stores most views under a parameter-named field
 * and again under a second field name, so both names reach the same object. imageEmpty,
 * shimmerLayout and textEmpty are reachable only through their second names. Each include that is
 * not null is registered as contained by this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    /**
     * These fields use the parameter names, and most of them appear again under the alias fields
     * below.
     */
    public final AppCompatButton buttonRetry;
    public final RelativeLayout layoutEmpty;
    public final ItemChapterShimmerBinding includedShimmerOne;
    public final ItemChapterShimmerBinding includedShimmerTwo;
    public final ItemChapterShimmerBinding includedShimmerThree;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final RecyclerView listItems;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerLoading;
    public final AppCompatImageView imgErrorResponse;
    public final LinearLayout layoutError;
    public final LinearLayout layoutLoading;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvErrorMessage;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnRetry;
    /**
     * Only the first include has a second name; the second and third are reachable only as
     * includedShimmerTwo and includedShimmerThree.
     */
    public final ItemChapterShimmerBinding itemChapterShimmer;
    public final ShimmerFrameLayout shimmerViewContainer;

    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton buttonRetry, RelativeLayout layoutEmpty, AppCompatImageView imageEmpty,
                              ItemChapterShimmerBinding includedShimmerOne, ItemChapterShimmerBinding includedShimmerTwo,
                              ItemChapterShimmerBinding includedShimmerThree, LinearLayout layoutLeft, LinearLayout layoutRight,
                              RecyclerView listItems, ShimmerFrameLayout shimmerLayout, AppCompatTextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.layoutEmpty = layoutEmpty;
        this.includedShimmerOne = includedShimmerOne;
        // setContainedBinding makes this binding the container of the include, so the include's
        // rebind requests go through this one. The null check lets the constructor accept a layout
        // without that include.
        if (includedShimmerOne!=null)
            setContainedBinding(includedShimmerOne);
        this.includedShimmerTwo = includedShimmerTwo;
        if (includedShimmerTwo!=null)
            setContainedBinding(includedShimmerTwo);
        this.includedShimmerThree = includedShimmerThree;
        if (includedShimmerThree!=null)
            setContainedBinding(includedShimmerThree);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.listItems = listItems;
        // containerLoading and layoutEmpty are the same RelativeLayout, so a change made through
        // either name shows under both.
        this.containerLoading = layoutEmpty;
        this.imgErrorResponse = imageEmpty;
        // layoutError is the same view as layoutLeft, and layoutLoading the same as layoutRight.
        this.layoutError = layoutLeft;
        this.layoutLoading = layoutRight;
        this.recyclerView = listItems;
        this.tvErrorMessage = textEmpty;
        this.btnRetry = buttonRetry;
        this.itemChapterShimmer = includedShimmerOne;
        // shimmerLayout has no parameter-named field and is reachable only as
        // shimmerViewContainer.
        this.shimmerViewContainer = shimmerLayout;
    }

}
