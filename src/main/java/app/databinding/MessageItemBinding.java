package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

public abstract class MessageItemBinding extends ViewDataBinding {

	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final EmojiTextView textMessage;
	public final ImageView imageThree;
	public final TextView textTimestamp;
	public final LinearLayout layoutContent;
	// The reply bar, which the layout names bar.
	public final View bar;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView cancelReply;
	public final EmojiTextView originContent;
	public final ImageView originImage;
	public final TextView originSender;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView icon;

	/**
	 * The three ImageView parameters share a type, so the compiler cannot check their order.
	 * viewExtra comes first, ahead of all of them.
	 */
	public MessageItemBinding(Object bindingComponent, View root, int localFieldCount, View viewExtra, ImageView imageOne, ImageView imageTwo, EmojiTextView textMessage, ImageView imageThree, TextView textTimestamp, LinearLayout layoutContent) {
		super(bindingComponent, root, localFieldCount);
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.textMessage = textMessage;
		this.imageThree = imageThree;
		this.textTimestamp = textTimestamp;
		this.layoutContent = layoutContent;
		this.bar = viewExtra;
		this.cancelReply = imageOne;
		this.originContent = textMessage;
		this.originImage = imageThree;
		this.originSender = textTimestamp;
		this.icon = imageTwo;
	}
}
