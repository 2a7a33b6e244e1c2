package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusTouchImageView;

/**
 * Base binding for a chat image. It only forwards the root and the local field count.
 */
public abstract class ChatImageBinding extends ViewDataBinding
{
  public ChatImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, QiscusTouchImageView imageView)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
