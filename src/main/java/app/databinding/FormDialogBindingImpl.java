/*
 * Binds a payment form dialog that holds two included layouts and forwards its binding lifecycle
 * to them. The static tables place the view_state include into slot 3, the layout_list include
 * into slot 2, and fourteen id-mapped views into slots 4 to 17. The include bindings are reached
 * through ratingInclude and footerInclude. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on both includes. Changes reported by an
 * include set dirty bit 0x1 or 0x2, and invalidateAll sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class FormDialogBindingImpl extends FormDialogBinding {
  // The includes under the names this class uses for them.
  public final RecyclerListIncludeBinding ratingInclude;
  public final LoadingErrorShimmerBinding footerInclude;
  /**
   * Eighteen slots: the root at 0, listContainer at 1, the two includes at 2 and 3, and the
   * id-mapped views at 4 to 17.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The first setIncludes argument is the slot of the parent view that holds the include. So
    // view_state sits inside the root and layout_list inside listContainer.
    includes.setIncludes(0, new String[] { "view_state" },
        new int[] { 3 },
        new int[] { R.layout.view_state });
    includes.setIncludes(1, new String[] { "layout_list" },
        new int[] { 2 },
        new int[] { R.layout.layout_list });
    viewsWithIds.put(R.id.container_button_payment, 4);
    viewsWithIds.put(R.id.btn_payment, 5);
    viewsWithIds.put(R.id.card_voucher, 6);
    viewsWithIds.put(R.id.til_voucher, 7);
    viewsWithIds.put(R.id.et_voucher, 8);
    viewsWithIds.put(R.id.btn_get_voucher, 9);
    viewsWithIds.put(R.id.card_payment_detail, 10);
    viewsWithIds.put(R.id.tv_label_program, 11);
    viewsWithIds.put(R.id.tv_label_add_on, 12);
    viewsWithIds.put(R.id.tv_label_voucher, 13);
    viewsWithIds.put(R.id.tv_program_price, 14);
    viewsWithIds.put(R.id.tv_add_on_price, 15);
    viewsWithIds.put(R.id.tv_voucher_price, 16);
    viewsWithIds.put(R.id.tv_total_price, 17);
  }

  public long dirtyFlags = -1;

  public final LinearLayout listContainer;

  public final RelativeLayout rootLayout;

  public FormDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }
  private FormDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two include bindings that onFieldChange watches as
    // local fields 0 and 1.
    super(bindingComponent, root, 2
        , (AppCompatButton) bindings[9]
        , (AppCompatButton) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (RelativeLayout) bindings[4]
        , (RecyclerListIncludeBinding) bindings[2]
        , (TextInputEditText) bindings[8]
        , (CustomTextInputLayout) bindings[7]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[16]
        , (ViewStateBinding) bindings[3]
        );
    // Aliases the include bindings the superclass stored in filterInclude and
    // profileContentInclude. The methods below reach the includes only through these two names.
    this.ratingInclude = this.filterInclude;
    this.footerInclude = this.profileContentInclude;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.listContainer = (LinearLayout) bindings[1];
    this.listContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    // Invalidating the includes as well makes a full rebind refresh their views too, and their
    // pending state then shows in hasPendingBindings.
    ratingInclude.invalidateAll();
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (ratingInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the list include and 1 is the view-state include. Only fieldId 0 sets a
        // dirty bit and returns true; any other id leaves the flags unchanged.
        return onChangeRatingInclude((RecyclerListIncludeBinding) object, fieldId);
      case 1 :
        return onChangeFooterInclude((ViewStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRatingInclude(RecyclerListIncludeBinding ViewRatingInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterInclude(ViewStateBinding ViewFooterInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the includes observe LiveData on the same lifecycle as this
    // dialog.
    ratingInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  // Clears the dirty flags and runs the included bindings.
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The includes run after this binding's flags are already zeroed. The dirty bits select no
    // work here, so every pass runs both includes.
    executeBindingsOn(ratingInclude);
    executeBindingsOn(footerInclude);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
