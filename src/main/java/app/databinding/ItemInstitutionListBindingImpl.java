/*
 * Binds an institution list row: mapBindings collects the root layout, avatar card, avatar image,
 * and name and type texts. The four children go to ItemInstitutionListBinding, which stores each
 * under two names, and the root stays here. There are no variables, so the dirty flag only records
 * that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemInstitutionListBindingImpl extends ItemInstitutionListBinding
{
  public static final SparseIntArray viewIds;
  
  public long dirtyFlags = -1L;
  
  public final RelativeLayout mboundView0;
  
  static
  {
    // ids and viewIds name the same table, so puts through either name fill the same map.
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    // Slots 1 to 4 by layout id; slot 0 is the root, hence 5 entries passed to mapBindings.
    ids.put(R.id.container_avatar, 1);
    viewIds.put(R.id.iv_avatar, 2);
    viewIds.put(R.id.tv_institution, 3);
    viewIds.put(R.id.tv_institution_type, 4);
  }
  
  public ItemInstitutionListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  
  private ItemInstitutionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The order matches the base constructor's container, image, title and subtitle; slot 3 is
    // tv_institution and slot 4 is tv_institution_type.
    super(bindingComponent, root, 0, (CardView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // Clears the layout tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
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
      // The check and the return both happen inside the lock, so the flag cannot change between
      // them.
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
