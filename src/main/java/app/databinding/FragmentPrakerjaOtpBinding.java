/*
 * Keeps direct references to the views of a layout built around a PinEntryEditText, each passed
 * once to the constructor by a generated subclass and stored under a generic name and again under
 * its layout name. Both names hold the same object, so a change made through one is seen through
 * the other. The included view state binding is registered as a contained binding so its rebinds
 * are routed through this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.PinEntryEditText;

public abstract class FragmentPrakerjaOtpBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final PinEntryEditText pinInput;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView quaternaryText;
    public final AppCompatTextView quinaryText;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnResendFirst;
    public final AppCompatButton btnResendSecond;
    public final LinearLayout containerMain;
    public final LinearLayout countDownText;
    public final PinEntryEditText inputOtp;
    public final AppCompatTextView tvErrorMessage;
    public final AppCompatTextView tvOtpinfo;
    public final AppCompatTextView tvText1;
    public final AppCompatTextView tvText2;
    public final AppCompatTextView tvTimer;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public FragmentPrakerjaOtpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton positiveButton,
                               AppCompatButton negativeButton, LinearLayout bottomLayout, LinearLayout centerVerticalLayout,
                               LinearLayout contentLayout, PinEntryEditText pinView, AppCompatTextView label,
                               AppCompatTextView secondLabel, AppCompatTextView subtitleText, AppCompatTextView startLabel,
                               AppCompatTextView endLabel, ViewStateBinding toolbar) {
        // Parameter names do not match the layout names: label becomes tvErrorMessage, secondLabel
        // becomes tvOtpinfo, centerVerticalLayout becomes containerMain and contentLayout becomes
        // countDownText.
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        // bottomLayout is the only view with a single name: it is kept in firstLayout and has no
        // layout-named alias.
        this.firstLayout = bottomLayout;
        this.secondLayout = centerVerticalLayout;
        this.thirdLayout = contentLayout;
        this.pinInput = pinView;
        this.primaryText = label;
        this.secondaryText = secondLabel;
        this.tertiaryText = subtitleText;
        this.quaternaryText = startLabel;
        this.quinaryText = endLabel;
        this.toolbarInclude = toolbar;
        // Makes toolbarInclude a contained binding of this one so its rebind requests go through
        // this binding; it must come after the field is assigned because it reads the field.
        this.setContainedBinding(this.toolbarInclude);
        this.btnResendFirst = positiveButton;
        this.btnResendSecond = negativeButton;
        this.containerMain = centerVerticalLayout;
        this.countDownText = contentLayout;
        this.inputOtp = pinView;
        this.tvErrorMessage = label;
        this.tvOtpinfo = secondLabel;
        this.tvText1 = subtitleText;
        this.tvText2 = startLabel;
        this.tvTimer = endLabel;
        // viewState and toolbarInclude are the same included binding, which was already registered
        // as contained above, so it is not registered again.
        this.viewState = toolbar;
    }

}
