package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public abstract class ChatMessageRowBinding extends ViewDataBinding {
	public final ConstraintLayout containerRoot;

	/**
	 * containerRoot is the first ConstraintLayout argument. Constraint2 has the same type, so
	 * swapping them at a call site compiles and changes which view is the root.
	 */
	public ChatMessageRowBinding(Object obj, View NULL, int i, ImageView image, AppCompatTextView AppCompatText, TextView text2, ImageView image2, ConstraintLayout Constraint, ConstraintLayout Constraint2, EmojiTextView Emoji, QiscusCircleProgress progress, TextView text) {
super(obj, NULL, i);
this.containerRoot = Constraint;}

}
