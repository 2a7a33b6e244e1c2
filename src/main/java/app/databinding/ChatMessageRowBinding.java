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

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView avatar;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatTextView date;
	public final TextView dateOfMessage;
	public final ImageView icFile;
	public final ConstraintLayout linearLayout5;
	public final EmojiTextView message;
	public final QiscusCircleProgress progressQiscus;
	public final TextView sender;

	/**
	 * containerRoot is the first ConstraintLayout argument. Constraint2 has the same type, so
	 * swapping them at a call site compiles and changes which view is the root.
	 */
	public ChatMessageRowBinding(Object obj, View NULL, int i, ImageView image, AppCompatTextView AppCompatText, TextView text2, ImageView image2, ConstraintLayout Constraint, ConstraintLayout Constraint2, EmojiTextView Emoji, QiscusCircleProgress progress, TextView text) {
super(obj, NULL, i);
		this.avatar = image;
		this.date = AppCompatText;
		this.dateOfMessage = text2;
		this.icFile = image2;
		this.linearLayout5 = Constraint2;
		this.message = Emoji;
		this.progressQiscus = progress;
		this.sender = text;
this.containerRoot = Constraint;}

}
