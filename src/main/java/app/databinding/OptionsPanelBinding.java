/*
 * Holds the views of a panel layout for subclasses that inflate it: two buttons, four layouts, an
 * icon, twelve numbered text views, a label and two included bindings. Most views are stored under
 * a generic field and under one or two more names that refer to the same object, so one view can
 * be reached through several fields. Both included bindings are registered as contained in this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsPanelBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout rightLayout;
    public final RelativeLayout container;
    public final StatusIncludeBinding statusInclude;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView valueText4;
    public final AppCompatTextView valueText5;
    public final AppCompatTextView valueText6;
    public final AppCompatTextView valueText7;
    public final AppCompatTextView valueText8;
    public final AppCompatTextView valueText9;
    public final AppCompatTextView valueText10;
    public final AppCompatTextView valueText11;
    public final AppCompatTextView valueText12;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnPrimary;
    public final AppCompatButton btnSecondary;
    public final LinearLayout containerDetail;
    public final AppCompatTextView tvCaption;
    public final AppCompatTextView tvCountDown;
    public final AppCompatTextView tvDetail;
    public final AppCompatTextView tvMethodNumber;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerPaymentSteps;
    public final AppCompatImageView icCategoryIcon;
    public final LinearLayout itemExpiredDate;
    public final RelativeLayout itemPaymentAccountNumber;
    public final StatusIncludeBinding itemPaymentSteps;
    public final AppCompatTextView tvCategoryTitle;
    public final AppCompatTextView tvCopy;
    public final AppCompatTextView tvDetailTitle;
    public final AppCompatTextView tvExpiredDate;
    public final AppCompatTextView tvMethodTitle;
    public final AppCompatTextView tvPaymentName;
    public final AppCompatTextView tvStepTitle;
    public final AppCompatTextView tvTotalAmount;
    public final AppCompatTextView tvTotalTitle;

    // The same views under the names the callers read them by.
    public final StatusIncludeBinding layoutPaymentStep;
    public final AppCompatTextView tvPaymentDetail;

    /**
     * Parameters are matched by position, and their names do not line up with the fields.
     * titleLayout becomes leftLayout, the leftLayout parameter becomes centerLayout and
     * containerPaymentSteps, and middleLayout becomes container and itemPaymentAccountNumber.
     * bottomLayout and label are kept only as containerDetail and tvTotalTitle.
     */
    public OptionsPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton positiveButton, AppCompatButton negativeButton, LinearLayout bottomLayout, LinearLayout titleLayout, LinearLayout leftLayout, AppCompatImageView iconView, LinearLayout rightLayout, RelativeLayout middleLayout, StatusIncludeBinding statusInclude, AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3, AppCompatTextView valueText4, AppCompatTextView valueText5, AppCompatTextView valueText6, AppCompatTextView valueText7, AppCompatTextView valueText8, AppCompatTextView valueText9, AppCompatTextView valueText10, AppCompatTextView valueText11, AppCompatTextView valueText12, AppCompatTextView label, ViewStateBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.leftLayout = titleLayout;
        this.centerLayout = leftLayout;
        this.iconView = iconView;
        this.rightLayout = rightLayout;
        this.container = middleLayout;
        this.statusInclude = statusInclude;
        // Registers the include as contained in this binding, so a rebind the include requests is
        // passed up to this one.
        this.setContainedBinding(this.statusInclude);
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.toolbarInclude = toolbar;
        this.setContainedBinding(this.toolbarInclude);
        // The numbered text views get names out of order. For example, valueText4 is tvCountDown
        // while valueText2 and valueText3 are tvCategoryTitle and tvCopy, so check these
        // assignments before relying on a named field.
        this.btnPrimary = positiveButton;
        this.btnSecondary = negativeButton;
        this.containerDetail = bottomLayout;
        this.tvCaption = valueText1;
        this.tvCountDown = valueText4;
        this.tvDetail = valueText5;
        this.tvMethodNumber = valueText8;
        // viewState and toolbarInclude are the same ViewStateBinding; the containment registration
        // was made once, through toolbarInclude.
        this.viewState = toolbar;
        this.containerPaymentSteps = leftLayout;
        this.icCategoryIcon = iconView;
        this.itemExpiredDate = rightLayout;
        this.itemPaymentAccountNumber = middleLayout;
        this.itemPaymentSteps = statusInclude;
        this.tvCategoryTitle = valueText2;
        this.tvCopy = valueText3;
        this.tvDetailTitle = valueText6;
        this.tvExpiredDate = valueText7;
        this.tvMethodTitle = valueText9;
        this.tvPaymentName = valueText10;
        this.tvStepTitle = valueText11;
        this.tvTotalAmount = valueText12;
        this.tvTotalTitle = label;
        // These lines read fields assigned above, so they must stay after those assignments; the
        // compiler rejects reading a final field before it is set. Afterwards valueText5 is
        // reachable as valueText5, tvDetail and tvPaymentDetail, and statusInclude also as
        // itemPaymentSteps and layoutPaymentStep.
        this.layoutPaymentStep = this.statusInclude;
        this.tvPaymentDetail = this.valueText5;
    }

}
