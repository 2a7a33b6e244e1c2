/*
 * Holds the views of a history list item for a subclass to fill in. The constructor takes fifteen
 * views and stores each in one or two public fields, so several widgets are reachable under two
 * names that point at the same object. Three views, the content container, the header layout and
 * the extra text, are stored only under their second name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mu.sekolah.android.widget.RoundRectImageView;

/**
 * History list item with a cover, avatar, icon, badge and seven text views.
 */
public abstract class ItemHistoryListV3Binding extends ViewDataBinding {
    public final LinearLayout llRoot;

    public final RoundRectImageView ivCover;

    public final ShapeableImageView ivAvatar;

    /**
     * Under second names, ivIcon is also ivVoucher and ivBadge is also ivWarning.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivIcon, ivBadge;

    /**
     * tvTitle is also tvCaption, tvDate is also tvInvoice, tvStatus is also tvStatusDetail and
     * tvNote is also tvTotalPrice; tvSubtitle, tvPrice and tvCount have no second name.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvTitle,
            tvSubtitle, tvDate, tvPrice, tvStatus, tvCount, tvNote;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerHeader;
    public final AppCompatTextView tvCaption;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerStatus;
    /**
     * Same object as ivAvatar; the fields below alias ivIcon, ivBadge, tvDate, tvExtra, tvStatus
     * and tvNote, in that order.
     */
    public final ShapeableImageView ivStatusLabel;
    public final AppCompatImageView ivVoucher;
    public final AppCompatImageView ivWarning;
    public final AppCompatTextView tvInvoice;
    public final AppCompatTextView tvPurchase;
    public final AppCompatTextView tvStatusDetail;
    public final AppCompatTextView tvTotalPrice;

    /**
     * The subclass must pass views in exactly this order. Many parameters share a type, such as
     * the two LinearLayouts and the text views, so a swap still compiles but puts views under the
     * wrong fields.
     */
    public ItemHistoryListV3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llContent, LinearLayout llRoot,
            RelativeLayout rlHeader, RoundRectImageView ivCover,
            ShapeableImageView ivAvatar, AppCompatImageView ivIcon,
            AppCompatImageView ivBadge, AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle, AppCompatTextView tvDate,
            AppCompatTextView tvExtra, AppCompatTextView tvPrice,
            AppCompatTextView tvStatus, AppCompatTextView tvCount,
            AppCompatTextView tvNote
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ivBadge = ivBadge;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvNote = tvNote;
        this.containerHeader = llContent;
        this.tvCaption = tvTitle;
        this.containerStatus = rlHeader;
        this.ivStatusLabel = ivAvatar;
        this.ivVoucher = ivIcon;
        this.ivWarning = ivBadge;
        this.tvInvoice = tvDate;
        this.tvPurchase = tvExtra;
        this.tvStatusDetail = tvStatus;
        this.tvTotalPrice = tvNote;
    }
}
