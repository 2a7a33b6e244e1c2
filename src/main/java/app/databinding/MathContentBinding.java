package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import katex.hourglass.in.mathlib.MathView;

/**
 * Base binding with four nullable included bindings. Each non-null include has its p set to this
 * binding.
 */
public abstract class MathContentBinding extends androidx.databinding.ViewDataBinding {

    public MathContentBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout
        , RecyclerListBinding2 headerView
        , ButtonImageBinding footerView
        , MathBinding2 contentView
        , MathContentBinding3 sideView
        , MathView mathView
    ) {
        // Only the four include bindings are stored. The frame and math view parameters are not
        // kept in fields.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        // Includes may be absent, so p is set only when one is present.
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        this.footerView = footerView;
        if (footerView != null) {
            setContainedBinding(footerView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            setContainedBinding(contentView);
        }
        this.sideView = sideView;
        if (sideView != null) {
            setContainedBinding(sideView);
        }
    }

    /**
     * Nullable because a given layout may not contain this include.
     */
    @androidx.annotation.Nullable
    public final ButtonImageBinding footerView;
    @androidx.annotation.Nullable
    public final MathBinding2 contentView;
    @androidx.annotation.Nullable
    public final RecyclerListBinding2 headerView;
    @androidx.annotation.Nullable
    public final MathContentBinding3 sideView;

}
