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
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView avatar;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatTextView date;
	public final TextView dateOfMessage;
	public final TextView duration;
	public final ImageView ivPlay;
	public final ConstraintLayout linearLayout5;
	public final QiscusCircleProgress progressQiscus;
	public final AppCompatSeekBar seekbar;
	public final TextView sender;

	/**
	 * rootLayout and secondaryLayout share a type, so swapping them still compiles but keeps the
	 * wrong container.
	 */
	public CircularProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, AppCompatTextView textFirst, TextView textSecond, TextView textThird, ImageView imageSecond, ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, QiscusCircleProgress progress, AppCompatSeekBar seekBar, TextView textLast) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.avatar = imageFirst;
		this.date = textFirst;
		this.dateOfMessage = textSecond;
		this.duration = textThird;
		this.ivPlay = imageSecond;
		this.linearLayout5 = secondaryLayout;
		this.progressQiscus = progress;
		this.seekbar = seekBar;
		this.sender = textLast;
	}
}
