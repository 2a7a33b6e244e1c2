/*
 * Holds the views of a detail item layout plus a hint string, for subclasses that inflate it. Most
 * views are stored under two field names bound to the same object. The centre icon and the
 * guideline are reachable only as bottomLine and guideline4, and container and leftIcon have one
 * name each. Subclasses write the hint field through setHint.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final ConstraintLayout container;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    /**
     * Plain public field with no change tracking in this class; assigning it directly bypasses
     * setHint.
     */
    public String hint;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageButton btnOpen;
    public final AppCompatImageView ivHighlight;
    public final AppCompatTextView tvAbstract;
    public final AppCompatTextView tvHighlight;
    public final AppCompatTextView tvNumber;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView bottomLine;
    public final Guideline guideline4;

    /**
     * Parameters are matched by position, and their names do not follow the fields. For example,
     * subtitle2 ends up as detailText and tvNumber, and text ends up as footerText and tvTitle.
     */
    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView centerIcon, AppCompatImageButton closeButton, ConstraintLayout container, Guideline horizontal, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView subtitle2, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.detailText = subtitle2;
        this.footerText = text;
        this.btnOpen = closeButton;
        this.ivHighlight = rightIcon;
        this.tvAbstract = title;
        this.tvHighlight = subtitle;
        this.tvNumber = subtitle2;
        this.tvTitle = text;
        this.bottomLine = centerIcon;
        this.guideline4 = horizontal;
    }

    /**
     * Abstract; each concrete subclass decides how the hint reaches the views.
     */
    public abstract void setHint(String hint);

}
