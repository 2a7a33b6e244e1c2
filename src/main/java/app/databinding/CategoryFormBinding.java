/*
 * Binds an inflated category form. Every field view goes up to IncludeLayoutInstituteAllBinding,
 * and only the scroll-view root is kept here. The constructor maps the view tree into a 22-slot
 * array, passes slots 1 to 21 to the superclass, tags the root with this binding and marks it
 * dirty. The layout has no variables or observed fields, so dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public class CategoryFormBinding extends IncludeLayoutInstituteAllBinding {
    /**
     * Maps each layout id to its slot in the bindings array, 1 to 21; slot 0 is left for the root
     * view.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 lasts only until the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(mu.sekolah.android.R.id.til_category_lembaga, 1);
        VIEW_IDS.put(mu.sekolah.android.R.id.atv_category_lembaga, 2);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_yearlevel, 3);
        VIEW_IDS.put(mu.sekolah.android.R.id.atv_user_year_level, 4);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_district, 5);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_district, 6);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_bidang_studi, 7);
        VIEW_IDS.put(mu.sekolah.android.R.id.atv_user_bidang_studi, 8);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_lembaga_name, 9);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_lembaga_name, 10);
        VIEW_IDS.put(mu.sekolah.android.R.id.tv_search_not_found, 11);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_alamat, 12);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_alamat, 13);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_nisn, 14);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_nisn, 15);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_tahun_masuk, 16);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_tahun_masuk, 17);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_nim, 18);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_nim, 19);
        VIEW_IDS.put(mu.sekolah.android.R.id.til_user_nuptk, 20);
        VIEW_IDS.put(mu.sekolah.android.R.id.et_user_nuptk, 21);
    }

    public CategoryFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // 22 is the array length: the root at slot 0 plus the 21 ids in VIEW_IDS. A new id needs
        // both a VIEW_IDS entry and a larger length here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private CategoryFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: slot 2
        // (atv_category_lembaga) first and slot 11 (tv_search_not_found) last. Swapping two casts
        // of the same type still compiles but binds the wrong views. The 0 is the count of
        // observed fields.
        super(dataBindingComponent, view, 0, (AutoCompleteTextView) bindings[2], (AutoCompleteTextView) bindings[8], (AutoCompleteTextView) bindings[4], (TextInputEditText) bindings[13], (AutoCompleteTextView) bindings[6], (AutoCompleteTextView) bindings[10], (TextInputEditText) bindings[19], (TextInputEditText) bindings[15], (TextInputEditText) bindings[21], (TextInputEditText) bindings[17], (CustomTextInputLayout) bindings[1], (CustomTextInputLayout) bindings[12], (CustomTextInputLayout) bindings[7], (CustomTextInputLayout) bindings[5], (CustomTextInputLayout) bindings[9], (CustomTextInputLayout) bindings[18], (CustomTextInputLayout) bindings[14], (CustomTextInputLayout) bindings[20], (CustomTextInputLayout) bindings[16], (CustomTextInputLayout) bindings[3], (AppCompatTextView) bindings[11]);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        // Clears the tag mapBindings used to put the root at slot 0.
        nestedScrollView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so one pass runs even though nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
