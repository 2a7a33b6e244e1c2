/*
 * Holds the views of a loading and error state layout plus seven included shimmer bindings, and
 * exposes each one under two names. The constructor stores each view and include once. It attaches
 * each include that is not null to this binding, then copies the same references into the
 * layout-named fields. Concrete subclasses pass the mapped views in; this class has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_state layout (loading and error views) with seven included shimmer bindings, each of which may be
 * null.
 */
public abstract class LoadingErrorShimmerBinding extends ViewDataBinding {

    public final AppCompatImageView imageProfile;

    public final AppCompatTextView textName;

    /**
     * rootLayout has no second name; it is the only view stored under a single field.
     */
    public final RelativeLayout rootLayout;

    /**
     * layoutFirst and layoutSecond are the same objects as layoutError and layoutLoading.
     */
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;

    public final AppCompatButton buttonAction;

    /**
     * May be null, and so may the other six include fields and their layout-named twins.
     */
    public final ShimmerLoadingBinding includedHeader;

    public final LayoutShimmerHorizontalBinding includedFooter;

    public final LayoutShimmerInstitutionBinding includedPanel;

    public final LayoutShimmerMyProgramsBinding includedTitleBar;

    public final LayoutShimmerProgramDetailBinding includedStatus;

    public final LayoutShimmerProgramsBinding includedActionBar;

    public final ShimmerBinding includedButtons;

    // The same views under the names the layout view_state gives them (what the binding compiler names them).
    public final AppCompatImageView imgErrorResponse;
    /**
     * Aliases of the fields above, so reading either name gives the same object.
     */
    public final LinearLayout layoutError;
    public final LinearLayout layoutLoading;
    public final AppCompatTextView tvErrorMessage;
    public final AppCompatButton btnRetry;
    public final ShimmerLoadingBinding layoutShimmerBanner;
    public final LayoutShimmerHorizontalBinding layoutShimmerHorizontal;
    public final LayoutShimmerInstitutionBinding layoutShimmerInstitution;
    public final LayoutShimmerMyProgramsBinding layoutShimmerMyPrograms;
    public final LayoutShimmerProgramDetailBinding layoutShimmerProgramDetail;
    public final LayoutShimmerProgramsBinding layoutShimmerPrograms;
    public final ShimmerBinding layoutShimmerVertical;

    /**
     * name comes last even though it is a text view. Includes follow in a fixed order of types.
     */
    public LoadingErrorShimmerBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatButton
            buttonAction,
            RelativeLayout root, AppCompatImageView image, LinearLayout layout1,
            LinearLayout layout2,
            ShimmerLoadingBinding header, LayoutShimmerHorizontalBinding footer,
            LayoutShimmerInstitutionBinding panel, LayoutShimmerMyProgramsBinding titleBar,
            LayoutShimmerProgramDetailBinding status, LayoutShimmerProgramsBinding actionBar,
            ShimmerBinding buttons, AppCompatTextView name) {
        // localFieldCount sets how many observed-field slots ViewDataBinding keeps for this
        // layout.
        super(bindingComponent, rootView, localFieldCount);
        this.buttonAction = buttonAction;
        this.rootLayout = root;
        this.imageProfile = image;
        this.layoutFirst = layout1;
        this.layoutSecond = layout2;
        this.includedHeader = header;
        // Each include is checked for null before its p is set, so a layout without that include
        // still builds.
        if (header != null) {
            // setContainedBinding links the include to this binding as its parent, which
            // ViewDataBinding uses when the include asks for a rebind.
            setContainedBinding(header);
        }

        this.includedFooter = footer;
        if (footer != null) {
            setContainedBinding(footer);
        }

        this.includedPanel = panel;
        if (panel != null) {
            setContainedBinding(panel);
        }

        this.includedTitleBar = titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }

        this.includedStatus = status;
        if (status != null) {
            setContainedBinding(status);
        }

        this.includedActionBar = actionBar;
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }

        this.includedButtons = buttons;
        if (buttons != null) {
            setContainedBinding(buttons);
        }

        // name is the last parameter, after all seven includes, so a subclass that reorders its
        // casts swaps text views.
        this.textName = name;
        // The same image as imageProfile.
        this.imgErrorResponse = image;
        this.layoutError = layout1;
        this.layoutLoading = layout2;
        // The same text view as textName, so setting text through either name changes one view.
        this.tvErrorMessage = name;
        this.btnRetry = buttonAction;
        // Each include alias is assigned even when null, so the layout-named field is null
        // whenever its twin is.
        this.layoutShimmerBanner = header;
        this.layoutShimmerHorizontal = footer;
        this.layoutShimmerInstitution = panel;
        this.layoutShimmerMyPrograms = titleBar;
        this.layoutShimmerProgramDetail = status;
        this.layoutShimmerPrograms = actionBar;
        this.layoutShimmerVertical = buttons;
    }
}
