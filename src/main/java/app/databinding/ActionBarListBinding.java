/*
 * Holds the views of one screen under two sets of names and adds no bindable variables. The
 * constructor passes root and field count to ViewDataBinding, then stores each view argument in
 * one or two public final fields. Where a view gets two fields, both are the same object, so a
 * change made through either name shows through the other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarListBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatButton btnAddToCart;
    public final androidx.constraintlayout.widget.ConstraintLayout containerMain;
    public final android.widget.LinearLayout layoutLoading;
    public final androidx.appcompat.widget.AppCompatTextView tvPriceTotal;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatImageButton btnCloseSnackbar;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.appcompat.widget.AppCompatTextView customTextView7;
    public final androidx.appcompat.widget.AppCompatTextView customTextView8;
    public final androidx.recyclerview.widget.RecyclerView rvAddonSnackbar;
    public final androidx.appcompat.widget.AppCompatTextView tvPriceTitle;

    public ActionBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack, androidx.appcompat.widget.AppCompatImageButton imageBtnRating
        , androidx.constraintlayout.widget.ConstraintLayout clBanner, androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView courseDescription
        , androidx.appcompat.widget.AppCompatTextView headerAddress, android.widget.LinearLayout llBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tvTitleHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = btnBack;
        this.menuButton = imageBtnRating;
        this.contentLayout = container;
        this.tabsLayout = llBottom;
        this.recyclerView = recyclerView;
        this.titleView = tvTitleHeader;
        // From here each field aliases a parameter already stored above: btnAddToCart is the same
        // button as backButton, containerMain the same layout as contentLayout, layoutLoading the
        // same as tabsLayout, and rvAddonSnackbar the same list as recyclerView.
        this.btnAddToCart = btnBack;
        this.containerMain = container;
        this.layoutLoading = llBottom;
        this.tvPriceTotal = tvTitleHeader;
        this.btnCloseSnackbar = imageBtnRating;
        // clBanner, courseDescription, headerAddress and title have no generic field and are
        // reachable only through these layout names.
        this.constraintLayout2 = clBanner;
        this.customTextView7 = courseDescription;
        this.customTextView8 = headerAddress;
        this.rvAddonSnackbar = recyclerView;
        this.tvPriceTitle = title;
    }
    /**
     * Set once in the constructor and never reassigned; a null argument leaves both this field and
     * its alias null.
     */
    public final androidx.appcompat.widget.AppCompatButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.LinearLayout tabsLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

}
