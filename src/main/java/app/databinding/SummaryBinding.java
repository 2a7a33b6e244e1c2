/*
 * Gives access to the views of an order summary panel under two naming schemes that overlap: most
 * generic names, such as titleView, alias a layout-named view, such as tvAddonCount. The
 * constructor only stores references, and no binding logic or state lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    /**
     * These are the generic names. container holds the LinearLayout argument, and the eight text
     * views are the first eight text arguments.
     */
    public final LinearLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView countView;
    public final AppCompatTextView noteView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerTotal;
    public final View separator;
    public final AppCompatTextView tvAddonCount;
    public final AppCompatTextView tvAddonPriceCount;
    public final AppCompatTextView tvAdminPay;
    public final AppCompatTextView tvAdminPayAmount;
    public final AppCompatTextView tvProgramCount;
    public final AppCompatTextView tvProgramPriceCount;
    public final AppCompatTextView tvReferralAmount;
    public final AppCompatTextView tvReferralCode;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvTotalTitle;

    /**
     * appCompatTextView through appCompatTextView8 each get two names, one generic and one from
     * the layout. appCompatTextView9, 10 and 11, the image, the separator and the RelativeLayout
     * get only layout names.
     */
    public SummaryBinding(Object object, View view, int n, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        super(object, view, n);
        this.container = linearLayout;
        this.titleView = appCompatTextView;
        this.priceView = appCompatTextView2;
        this.subtitleView = appCompatTextView3;
        this.statusView = appCompatTextView4;
        this.dateView = appCompatTextView5;
        this.amountView = appCompatTextView6;
        this.countView = appCompatTextView7;
        this.noteView = appCompatTextView8;
        // ivClose and tvTitle take the image and the ninth text view.
        this.ivClose = appCompatImageView;
        this.tvTitle = appCompatTextView9;
        this.containerTotal = relativeLayout;
        this.separator = view2;
        // From here the first eight text views are stored again. Setting text through priceView,
        // for example, changes the same widget read as tvAddonPriceCount, and noteView is
        // tvReferralCode.
        this.tvAddonCount = appCompatTextView;
        this.tvAddonPriceCount = appCompatTextView2;
        this.tvAdminPay = appCompatTextView3;
        this.tvAdminPayAmount = appCompatTextView4;
        this.tvProgramCount = appCompatTextView5;
        this.tvProgramPriceCount = appCompatTextView6;
        this.tvReferralAmount = appCompatTextView7;
        this.tvReferralCode = appCompatTextView8;
        // The last two text arguments skip the generic set: appCompatTextView10 is tvTotal and
        // appCompatTextView11 is tvTotalTitle.
        this.tvTotal = appCompatTextView10;
        this.tvTotalTitle = appCompatTextView11;
    }
}
