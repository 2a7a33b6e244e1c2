package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Player controls layout. None of the ten supplied views is kept as a field, so code that needs
 * them must find them from the root view.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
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

    }
}
