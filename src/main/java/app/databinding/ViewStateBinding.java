package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view_state include as the screens and the bindings that include it type it. The mapper
 * builds LoadingStateBinding for layout view_state; its views are those of LoadingErrorShimmerBinding.
 */
public abstract class ViewStateBinding extends LoadingErrorShimmerBinding {

    public ViewStateBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatButton buttonAction,
            RelativeLayout root, AppCompatImageView image, LinearLayout layout1, LinearLayout layout2,
            ShimmerLoadingBinding header, LayoutShimmerHorizontalBinding footer, LayoutShimmerInstitutionBinding panel, LayoutShimmerMyProgramsBinding titleBar,
            LayoutShimmerProgramDetailBinding status, LayoutShimmerProgramsBinding actionBar, ShimmerBinding buttons, AppCompatTextView name) {
        super(bindingComponent, rootView, localFieldCount, buttonAction, root, image, layout1, layout2, header, footer,
                panel, titleBar, status, actionBar, buttons, name);
    }
}
