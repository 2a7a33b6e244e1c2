/*
 * Holds the views of the home screen's top area for a subclass, which must implement setItem;
 * getItem only returns what is stored in mItem. The constructor receives views under generic
 * parameter names and stores most of them in several public fields, so one view can be reached
 * under up to three names. For example, the ivDownload argument lands in ivAction, ivHomePhoto and
 * photoImage. Two parameters are included bindings, TitleImageFrameBinding and BaseItemBinding,
 * and each is linked to this binding as a contained binding when it is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.account.notification.HomeFragment;

/**
 * The home screen's top include (include_home_top) with an app bar, title and status texts, two included bindings and a
 * HomeFragment.AllProgramAction item.
 */
public abstract class IncludeHomeTopBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final RelativeLayout rlRoot;

    public final AppCompatTextView tvTitle;
    // variables
    protected HomeFragment.AllProgramAction mItem;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView include;
    public final AppCompatImageView ivClose;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout frameLayout4;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final AppCompatImageView ivHomePhoto;
    /**
     * This is the same object as notifLayout and layoutHeader; all three come from the
     * layoutHeader argument.
     */
    public final TitleImageFrameBinding itemIcNotification;
    public final AppCompatImageView ivSearch2;
    /**
     * This is the same object as cartLayout and layoutFooter, taken from the layoutFooter
     * argument.
     */
    public final BaseItemBinding itemIcCart;
    public final LinearLayout linearLayout2;
    public final AppCompatTextView textView7;
    public final Toolbar toolbarHome;
    public final AppCompatTextView tvHomeGreeting;
    public final AppCompatTextView tvHomeJenjangOrProfession;

    // The same views and includes under the names the home screen reads them by.
    public final BaseItemBinding cartLayout;
    public final TitleImageFrameBinding notifLayout;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView jobText;
    public final AppCompatTextView greetingText;
    public final AppCompatImageView photoImage;
    public final ImageView logoIcon;
    public final TextView registerText;
    public final LinearLayout searchLayout;

    /**
     * Callers pass views by position, so this parameter order is the contract. The parameter names
     * do not match the fields: tvDate becomes tvHomeGreeting and greetingText, tvStatus becomes
     * tvHomeJenjangOrProfession and jobText, and tvCounter becomes registerText.
     */
    public IncludeHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, RelativeLayout rlRoot, AppCompatTextView tvTitle,
            FrameLayout flContainer, ImageView ivImage, ImageView ivIcon,
            ImageView ivBadge,

            AppCompatImageView ivBack, AppCompatImageView ivDownload,

            TitleImageFrameBinding layoutHeader,

            AppCompatImageView ivMail, AppCompatImageView ivShare,

            BaseItemBinding layoutFooter,

            LinearLayout llContainer, ConstraintLayout clContent,

            AppCompatTextView tvSubtitle, Toolbar toolbar,
            AppCompatTextView tvDate, AppCompatTextView tvStatus,
            TextView tvCounter, View viewDivider
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
        this.ivBadge = ivBadge;
        this.ivAction = ivDownload;
        this.layoutHeader = layoutHeader;
        // Registers the include as contained by this binding, so its rebinds are driven through
        // this one. A null include is skipped rather than passed on.
        if (layoutHeader != null)
            setContainedBinding(layoutHeader);
        this.ivMail = ivMail;
        this.layoutFooter = layoutFooter;
        if (layoutFooter != null)
            setContainedBinding(layoutFooter);
        this.clContent = clContent;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvCounter = tvCounter;
        // From here, each argument is copied into its layout-named and screen-named aliases. All
        // of a view's fields refer to one object, so text set through one name shows under the
        // others.
        this.include = ivBadge;
        this.ivClose = ivBack;
        this.frameLayout4 = flContainer;
        this.imageView4 = ivImage;
        this.imageView5 = ivIcon;
        this.ivHomePhoto = ivDownload;
        this.itemIcNotification = layoutHeader;
        this.ivSearch2 = ivShare;
        this.itemIcCart = layoutFooter;
        this.linearLayout2 = llContainer;
        this.textView7 = tvSubtitle;
        this.toolbarHome = toolbar;
        this.tvHomeGreeting = tvDate;
        this.tvHomeJenjangOrProfession = tvStatus;
        this.cartLayout = layoutFooter;
        this.notifLayout = layoutHeader;
        this.searchIcon = ivShare;
        this.jobText = tvStatus;
        this.greetingText = tvDate;
        this.photoImage = ivDownload;
        this.logoIcon = ivImage;
        this.registerText = tvCounter;
        this.searchLayout = llContainer;
    }

    /**
     * Implemented by the subclass; getItem only reads back mItem, so it reflects whatever that
     * implementation stores.
     */
    public abstract void setItem(final HomeFragment.AllProgramAction item);

    public HomeFragment.AllProgramAction getItem() {
        return mItem;
    }

    /**
     * These fields hold the constructor's arguments under their generic names and are assigned
     * before the aliases.
     */
    public final ImageView ivBadge;
    public final androidx.appcompat.widget.AppCompatImageView ivAction;
    public final TitleImageFrameBinding layoutHeader;
    public final androidx.appcompat.widget.AppCompatImageView ivMail;
    public final BaseItemBinding layoutFooter;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    public final androidx.appcompat.widget.AppCompatTextView tvDate, tvStatus;

    public final TextView tvCounter;
}
