/*
 * Shows a text string in a MathView next to three included layouts: a preview header, a
 * content-file button and an essay answer. setText stores the string, sets a dirty bit and
 * requests a rebind. executeBindings then pushes the text through BindingAdapters.setMathText and
 * flushes the three includes. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed on to all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.R;

public class MathBaseBindingImpl extends MathBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: the root at 0, the MathView at 1, the three includes at 2 to 4 and the
    // frame at 5. The includes sit directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_preview_header", "layout_content_file", "fragment_quiz_answer_essay"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_preview_header, R.layout.layout_content_file, R.layout.fragment_quiz_answer_essay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 5);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 come from the three observed fields, 0x8 comes from setText and 0x10
   * comes from invalidateAll.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout rootLayout;

  public MathBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MathBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, ids 0 to 2, and each has its own dirty bit.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[5]
        , (FragmentQuizAnswerEssayBinding) bindings[4]
        , (ButtonImageBinding) bindings[3]
        , (LayoutPreviewHeaderBinding) bindings[2]
        , (MathView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The MathView is not listed in sViewsWithIds, so it was found through its tag; that tag is
    // cleared here as the root's was.
    this.mathView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    boxOne.invalidateAll();
    boxTwo.invalidateAll();
    boxThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (boxOne.hasPendingBindings()) {
        return true;
    }
    if (boxTwo.hasPendingBindings()) {
        return true;
    }
    if (boxThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return false;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // property id of text
    notifyPropertyChanged(13);
    // The rebind later leads to executeBindings, where bit 0x8 makes the new text reach the
    // MathView.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    boxOne.setLifecycleOwner(lifecycleOwner);
    boxTwo.setLifecycleOwner(lifecycleOwner);
    boxThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return localFieldOne((FragmentQuestionMessageBindingImpl) object, fieldId);
      case 1 :
        return localFieldTwo((FragmentQuizAnswerEssayBinding) object, fieldId);
      case 2 :
        return localFieldThree((QuizAnswerBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of all properties
  private boolean localFieldOne(FragmentQuestionMessageBindingImpl boxTwo, int fieldId) {
    // Field id 0 means all properties changed; only then is the bit set and true returned.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  private boolean localFieldTwo(FragmentQuizAnswerEssayBinding boxThree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  private boolean localFieldThree(QuizAnswerBinding boxOne, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a change that arrives during binding sets a
    // fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String quizAnswerViewModelText = text;
    // The mask 0x18 covers setText (0x8) and invalidateAll (0x10). After setText alone the flags
    // are 0x8, and 0x8 & 0x18 is nonzero, so the text is applied. A change in an include alone,
    // such as 0x2, skips this step.
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.setMathText(this.mathView, quizAnswerViewModelText);
    }
    executeBindingsOn(boxOne);
    executeBindingsOn(boxTwo);
    executeBindingsOn(boxThree);
  }
}
