package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Four plain text views with no bound variable declared. Values must be written to tvCount,
 * tvDesc, tvName and tvUnit directly.
 */
public abstract class QiscusDialogAttachmentBinding extends ViewDataBinding {
  public final TextView tvCount;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvUnit;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final TextView tvAttachCamera;
  public final TextView tvAttachCancel;
  public final TextView tvAttachFile;
  public final TextView tvAttachGallery;

  // The same views under the names the callers read them by.
  public final TextView buttonCamera;
  public final TextView buttonGallery;
  public final TextView buttonDocument;
  public final TextView buttonOther;

  public QiscusDialogAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvDesc, TextView tvName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvAttachCamera = tvCount;
    this.tvAttachCancel = tvDesc;
    this.tvAttachFile = tvName;
    this.tvAttachGallery = tvUnit;
    this.buttonCamera = this.tvCount;
    this.buttonGallery = this.tvUnit;
    this.buttonDocument = this.tvName;
    this.buttonOther = this.tvDesc;
  }
}
