/*
 * Holds typed references to the filter screen's views for the data binding runtime; each view is
 * stored under a descriptive name and again under the name the layout gives it. The constructor
 * only assigns fields; it observes nothing and registers no includes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFilterBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatButton actionButton;

    public final LinearLayout container;

    /**
     * titleText and tvRefreshFilter hold one view, and subtitleText and tvTitle hold another.
     */
    public final AppCompatTextView titleText, subtitleText;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView btnClose;
    public final AppCompatButton btnShowProgram;
    public final LinearLayout containerSubFilter;
    public final RelativeLayout containerToolbar;
    public final AppCompatTextView tvRefreshFilter;

    public FragmentFilterBinding(Object obj, View view, int i, AppCompatImageView iconView,
                                 AppCompatButton actionButton, LinearLayout container,
                                 RelativeLayout headerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(obj, view, i);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvTitle = subtitleText;
        this.btnClose = iconView;
        this.btnShowProgram = actionButton;
        this.containerSubFilter = container;
        // headerLayout has no descriptive field and can be reached only as containerToolbar.
        this.containerToolbar = headerLayout;
        this.tvRefreshFilter = titleText;
    }
}
