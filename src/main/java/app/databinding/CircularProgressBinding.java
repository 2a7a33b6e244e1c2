package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

/**
 * Base holding the layout's root ConstraintLayout, set once in the constructor.
 */
public abstract class CircularProgressBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;
	/**
	 * rootLayout and secondaryLayout share a type, so swapping them still compiles but keeps the
	 * wrong container.
	 */
	public CircularProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, AppCompatTextView textFirst, TextView textSecond, TextView textThird, ImageView imageSecond, ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, QiscusCircleProgress progress, AppCompatSeekBar seekBar, TextView textLast) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}
}
