/*
 * Holds the views of a media player control layout under the field names the layout gives them,
 * for a subclass that passes the views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivArrowBack;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageButton btnFullscreen;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final AppCompatTextView exoDuration;
    public final AppCompatImageButton exoPause;
    public final AppCompatImageButton exoPlay;
    public final AppCompatTextView exoPosition;
    public final DefaultTimeBar exoProgress;

    /**
     * Arguments are stored by position, not by name. btnPlay becomes btnFullscreen, btnNext
     * becomes exoPause, btnPrev becomes exoPlay, tvPosition becomes exoDuration, tvDuration
     * becomes exoPosition and ivFullscreen becomes ivArrowBack, so callers must pass views in this
     * order.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnPlay,
            ConstraintLayout clRoot,
            ConstraintLayout clControls,
            AppCompatTextView tvPosition,
            AppCompatImageButton btnNext,
            AppCompatImageButton btnPrev,
            AppCompatTextView tvDuration,
            DefaultTimeBar tbPlayer,
            AppCompatImageView ivFullscreen,
            AppCompatTextView tvTitle
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.ivArrowBack = ivFullscreen;
        this.btnFullscreen = btnPlay;
        // clRoot and clControls fill constraintLayout3 and constraintLayout4 in that order.
        this.constraintLayout3 = clRoot;
        this.constraintLayout4 = clControls;
        this.exoDuration = tvPosition;
        this.exoPause = btnNext;
        this.exoPlay = btnPrev;
        this.exoPosition = tvDuration;
        this.exoProgress = tbPlayer;
    }
}
