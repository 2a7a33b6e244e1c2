package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPairBinding extends ViewDataBinding
{
  public final TextInputBinding firstItem;
  
  public final AppCompatTextView labelText;
  
  public final TextInputBinding secondItem;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final TextInputBinding layoutBoxCurrency;

  /**
   * firstItem and secondItem are both TextInputBinding, so only argument order tells them apart.
   * Either may be null, and then it gets no back-link.
   */
  public ItemPairBinding(Object paramDataBindingComponent, View paramView, int paramInt, TextInputBinding paramTextInputBinding1, TextInputBinding paramTextInputBinding2, AppCompatTextView paramAppCompatTextView)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.firstItem = paramTextInputBinding1;
    // included bindings point back to this binding
    if (paramTextInputBinding1 != null) {
      setContainedBinding(paramTextInputBinding1);
    }
    this.secondItem = paramTextInputBinding2;
    if (paramTextInputBinding2 != null) {
      setContainedBinding(paramTextInputBinding2);
    }
    this.labelText = paramAppCompatTextView;
    this.tvTitle = paramAppCompatTextView;
    this.layoutBoxCurrency = paramTextInputBinding1;
  }
}
