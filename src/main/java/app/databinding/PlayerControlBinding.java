/*
 * Holds the controls of a video player overlay: a toolbar with a back arrow and title, play and
 * pause buttons, position and duration text, a DefaultTimeBar and a fullscreen button. The
 * constructor stores each view under a single field, with no aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlBinding extends ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivArrowBack;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageButton btnFullscreen;
    public final RelativeLayout containerToolbar;
    public final AppCompatTextView exoDuration;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final AppCompatTextView exoPosition;
    public final DefaultTimeBar exoProgress;

    /**
     * The generically named arguments arrive in alphabetical order of the field they fill:
     * imageButton is btnFullscreen, imageButton1 is exoPause, imageButton2 is exoPlay,
     * appCompatTextView is exoDuration, appCompatTextView1 is exoPosition and appCompatTextView2
     * is tvTitle. A caller must keep that order.
     */
    public PlayerControlBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageButton imageButton, final RelativeLayout relativeLayout, final AppCompatTextView appCompatTextView, final ImageButton imageButton1, final ImageButton imageButton2, final AppCompatTextView appCompatTextView1, final DefaultTimeBar defaultTimeBar, final AppCompatImageView appCompatImageView, final AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.ivArrowBack = appCompatImageView;
        this.tvTitle = appCompatTextView2;
        this.btnFullscreen = imageButton;
        this.containerToolbar = relativeLayout;
        this.exoDuration = appCompatTextView;
        this.exoPause = imageButton1;
        this.exoPlay = imageButton2;
        this.exoPosition = appCompatTextView1;
        this.exoProgress = defaultTimeBar;
    }
}
