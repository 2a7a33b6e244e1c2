/*
 * Binding for a chat message row that binds no variables. It finds six views by the ids in viewIds
 * plus slot 0 by tag, passes all seven to the parent, and tracks only whether a first pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;

public class ItemEmojiBindingImpl extends ItemEmojiBinding
{
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    // ids and viewIds name one map, so puts through either name land in the same table.
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    ids.put(R.id.dateOfMessage, 1);
    viewIds.put(R.id.linearLayout4, 2);
    viewIds.put(R.id.message, 3);
    viewIds.put(R.id.state, 4);
    viewIds.put(R.id.date, 5);
    viewIds.put(R.id.avatar, 6);
  }
  
  public ItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Seven slots cover indexes 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  
  private ItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0 is the only one not in viewIds. The parent receives avatar (6), date (5),
    // dateOfMessage (1), slot 0, linearLayout4 (2), message (3) and state (4), in that order, each
    // cast to the type the layout must use.
    super(bindingComponent, root, 0, (ImageView)bindings[6], (AppCompatTextView)bindings[5], (TextView)bindings[1], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (EmojiTextView)bindings[3], (ImageView)bindings[4]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // There are no bindings, so only the flag is cleared.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 1 over the initial -1 keeps hasPendingBindings true until the first
      // executeBindings.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
