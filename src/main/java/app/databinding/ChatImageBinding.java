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
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView btnClose;
  public final QiscusTouchImageView dialogImageview;

  public ChatImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, QiscusTouchImageView imageView)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = iconView;
    this.dialogImageview = imageView;
  }
}
