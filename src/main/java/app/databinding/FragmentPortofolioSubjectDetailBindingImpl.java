/*
 * Binds the portfolio subject detail layout. mapBindings fills twelve slots, the constructor hands
 * them to the base class, and two included layouts are observed as local fields 0 and 1. Include
 * changes set bits 1 and 2 of dirtyFlags, invalidateAll sets bit 4, and every rebind, pending
 * check, invalidate and lifecycle change is passed to both includes. Nothing is bound from
 * variables, so executeBindings only clears the flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

/**
 * Binding for the portfolio subject detail screen. It observes two includes: the state view at slot 3 and
 * the list at slot 2.
 */
public class FragmentPortofolioSubjectDetailBindingImpl extends FragmentPortofolioSubjectDetailBinding {

    /**
     * Both includes sit under the root view in slot 0: view_state fills slot 3 and layout_list
     * fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Plain views take slots 4 to 11.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDES;
        includedLayouts.setIncludes(0, new String[] {"view_state"}, new int[] {3}, new int[] {R.layout.view_state});
        INCLUDES.setIncludes(1, new String[] {"layout_list"}, new int[] {2}, new int[] {R.layout.layout_list});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scrollview, 4);
        VIEW_IDS.put(R.id.card_item, 5);
        VIEW_IDS.put(R.id.iv_avatar, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.container_description, 8);
        VIEW_IDS.put(R.id.btn_update, 9);
        VIEW_IDS.put(R.id.tv_title_description, 10);
        VIEW_IDS.put(R.id.tv_description, 11);
    }

    public FragmentPortofolioSubjectDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, slot 1, both includes and the eight listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private FragmentPortofolioSubjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Each argument maps a slot to the base
        // parameter in the same position; for example, bindings[9] btn_update goes to actionButton
        // and bindings[3], the view_state include, goes to includedInfo.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[9], (CardView) bindings[5],
                (LinearLayout) bindings[8], (RecyclerListIncludeBinding) bindings[2], (LinearLayout) bindings[1],
                (RoundRectImageView) bindings[6], (NestedScrollView) bindings[4], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10],
                (LoadingErrorShimmerBinding) bindings[3]);
        this.dirtyFlags = -1L;
        // Slot 1 appears in neither table; the view placed there is contentLayout, and its tag is
        // cleared here like the root's.
        this.contentLayout.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs includedHeader before includedFooter, each after this class's flags are cleared.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate, leaving bits 1 and 2 for include changes.
            this.dirtyFlags = 4L;
        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeIncludedHeader and 1 to onChangeIncludedFooter; any other
        // id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIncludedFooter((RecyclerListIncludeBinding) object, fieldId);
        }
        return onChangeIncludedHeader((LoadingErrorShimmerBinding) object, fieldId);
    }

    private boolean onChangeIncludedHeader(LoadingErrorShimmerBinding includedHeader, int fieldId) {
        // Only field id 0 sets bit 1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFooter(RecyclerListIncludeBinding includedFooter, int fieldId) {
        // Only field id 0 sets bit 2 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
