/*
 * Holds a detail header's views: a root RelativeLayout, eight text views, and three included
 * bindings for a toolbar, a photo badge and a LoadingErrorShimmerBinding. The constructor
 * registers each non-null included binding with ViewDataBinding through setContainedBinding. It
 * stores each view under a generic name, then again under a layout name, and finally adds
 * profileHeader1 as a third name for the badge. Only that last step reads another field, so it has
 * to come after includedBadge is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppBarBinding layoutToolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvChangePassword;
    public final androidx.appcompat.widget.AppCompatTextView tvNameUser;
    public final androidx.appcompat.widget.AppCompatTextView tvParentCount;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileLembaga;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileRelation;
    public final androidx.appcompat.widget.AppCompatTextView tvUserProfession;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.RelativeLayout containerRelation;
    public final PhotoBadgeBinding includeProfileHeader1;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileAccount;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileDetail;

    // The same views under the names the callers read them by.
    public final PhotoBadgeBinding profileHeader1;

    public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , AppBarBinding includedHeader, PhotoBadgeBinding includedBadge
        , androidx.appcompat.widget.AppCompatTextView tvOrderTitle, androidx.appcompat.widget.AppCompatTextView tvOrderNote
        , androidx.appcompat.widget.AppCompatTextView tvPaymentTitle, androidx.appcompat.widget.AppCompatTextView tvPaymentAmount
        , androidx.appcompat.widget.AppCompatTextView tvPaymentNote, androidx.appcompat.widget.AppCompatTextView tvProductTitle, androidx.appcompat.widget.AppCompatTextView tvProductNote
        , androidx.appcompat.widget.AppCompatTextView tvRules, LoadingErrorShimmerBinding includedProfile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is stored before it is registered. The null check skips
        // registration when null is passed, and that field then stays null.
        this.includedHeader = includedHeader;
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        this.includedBadge = includedBadge;
        if (includedBadge != null) {
            setContainedBinding(includedBadge);
        }
        // The eight text views go, in argument order, to nameView, dateView, statusView,
        // amountView, noteView, codeView, totalView and countView.
        this.nameView = tvOrderTitle;
        this.dateView = tvOrderNote;
        this.statusView = tvPaymentTitle;
        this.amountView = tvPaymentAmount;
        this.noteView = tvPaymentNote;
        this.codeView = tvProductTitle;
        this.totalView = tvProductNote;
        this.countView = tvRules;
        this.includedFooter = includedProfile;
        if (includedProfile != null) {
            setContainedBinding(includedProfile);
        }
        // The layout names alias the same objects: tvChangePassword is nameView, tvNameUser is
        // dateView, tvParentCount is statusView, tvProfileLembaga is codeView, and so on.
        // rootLayout gets only containerRelation.
        this.layoutToolbar = includedHeader;
        this.tvChangePassword = tvOrderTitle;
        this.tvNameUser = tvOrderNote;
        this.tvParentCount = tvPaymentTitle;
        this.tvProfileLembaga = tvProductTitle;
        this.tvProfileRelation = tvProductNote;
        this.tvUserProfession = tvRules;
        this.viewState = includedProfile;
        this.containerRelation = rootLayout;
        this.includeProfileHeader1 = includedBadge;
        this.tvProfileAccount = tvPaymentAmount;
        this.tvProfileDetail = tvPaymentNote;
        // This reads includedBadge, so it must stay after that assignment; profileHeader1,
        // includeProfileHeader1 and includedBadge all end up as the same binding.
        this.profileHeader1 = this.includedBadge;
    }
    /**
     * All fields are final and set once in the constructor; any of the three included bindings may
     * be null.
     */
    public final AppBarBinding includedHeader;
    public final PhotoBadgeBinding includedBadge;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    public final androidx.appcompat.widget.AppCompatTextView amountView;
    public final androidx.appcompat.widget.AppCompatTextView noteView;
    public final androidx.appcompat.widget.AppCompatTextView codeView;
    public final androidx.appcompat.widget.AppCompatTextView totalView;
    public final androidx.appcompat.widget.AppCompatTextView countView;
    public final LoadingErrorShimmerBinding includedFooter;

}
