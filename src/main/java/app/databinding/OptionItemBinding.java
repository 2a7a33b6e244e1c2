/*
 * Holds the views of a selectable option row, including an included phone-input card, and exposes
 * each view under two or three field names that point to the same object. The constructor only
 * stores its arguments, except for one step that links the included binding to this one when that
 * binding is present.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
    
    public final LinearLayout linearContainer;

    public final FrameLayout frameContainer;

    public final RelativeLayout relativeContainer;

    public final RadioButton radioButton;

    public final AppCompatImageView imageEnd;

    public final AppCompatImageView imageStart;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View divider;

    /**
     * May be null when the layout has no include; the constructor then skips setContainedBinding.
     */
    public final PhoneInputCardBinding includedLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout containerClickable;
    public final LinearLayout containerMerchant;
    public final PhoneInputCardBinding layoutPaymentMethodInfo;
    public final RelativeLayout containerSection;
    public final AppCompatImageView icMerchant;
    public final AppCompatImageView ivSectionIcon;
    public final RadioButton rbMerchant;
    public final View sparator;
    public final AppCompatTextView tvMerchantName;
    public final AppCompatTextView tvSectionName;

    // The same views under the names the callers read them by.
    public final PhoneInputCardBinding containerPhoneNumber;

    /**
     * Arguments are positional. Most view parameters feed both a generic field and a layout-named
     * field, but the separate layout parameter feeds only containerMerchant, while linearContainer
     * is stored only as linearContainer.
     */
    public OptionItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, LinearLayout
            linearContainer, LinearLayout layout, PhoneInputCardBinding includedLayout, RelativeLayout relativeContainer,
            AppCompatImageView
            imageStart, AppCompatImageView imageEnd, RadioButton radioButton, View divider,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.includedLayout = includedLayout;
        if (includedLayout != null) {
            // Registers this binding as the include's container, so the include's rebinds are
            // driven from this row.
            setContainedBinding(includedLayout);
        }

        this.relativeContainer = relativeContainer;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.radioButton = radioButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerClickable = frameContainer;
        this.containerMerchant = layout;
        this.layoutPaymentMethodInfo = includedLayout;
        this.containerSection = relativeContainer;
        this.icMerchant = imageStart;
        this.ivSectionIcon = imageEnd;
        this.rbMerchant = radioButton;
        this.sparator = divider;
        this.tvMerchantName = titleText;
        this.tvSectionName = subtitleText;
        // Copied from includedLayout after that field is set, so all three include fields hold the
        // same reference, even when it is null.
        this.containerPhoneNumber = this.includedLayout;
    }
}
