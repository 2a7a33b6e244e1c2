package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a button with an image. Both views are final and never replaced.
 */
public abstract class ButtonImagesBinding extends ViewDataBinding
{
  public final AppCompatButton button;
  
  public final AppCompatImageView image;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnOpenDocs;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivBackground;
  public final AppCompatImageView ivFileExtension;

  public ButtonImagesBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatImageView backgroundImage, AppCompatImageView image)
  {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.image = image;
    this.btnOpenDocs = button;
    this.ivBackground = backgroundImage;
    this.ivFileExtension = image;
  }
}
