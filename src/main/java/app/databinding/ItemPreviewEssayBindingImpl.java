/*
 * Binds a quiz essay preview made of a math view, a frame layout and four included layouts:
 * header, content file, essay answer and question message. mapBindings creates the included
 * bindings through sIncludes and hands them to QuizItemBinding; this class also keeps them under
 * the option names. Each lifecycle call is passed on to the four includes: invalidateAll marks
 * them dirty, executeBindings runs them after the math view, hasPendingBindings asks them, and
 * setLifecycleOwner passes the owner on. Changes inside an include come back through onFieldChange
 * as dirty bits.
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

public class ItemPreviewEssayBindingImpl extends QuizItemBinding
{
  // The includes under the names this class uses for them.
  public final FragmentQuizAnswerEssayBinding firstOption;
  public final ButtonImageBinding secondOption;
  public final LayoutPreviewHeaderBinding thirdOption;
  public final FragmentQuestionMessageBinding fourthOption;
  /**
   * Sized for the 7 slots that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  
  static
  {
    // Registers the four includes under the root at slot 0, placed in slots 2 to 5. The names,
    // slots and layout ids are parallel arrays and must stay in step.
    sIncludes.setIncludes(0, new String[] { "layout_preview_header", "layout_content_file", "fragment_quiz_answer_essay", "fragment_question_message" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.layout_preview_header, R.layout.layout_content_file, R.layout.fragment_quiz_answer_essay, R.layout.fragment_question_message });
    sViewsWithIds = new SparseIntArray();
    // Only the frame layout needs an id entry; the math view in slot 1 is found by its layout tag.
    sViewsWithIds.put(R.id.frameLayout, 6);
  }
  
  public ItemPreviewEssayBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  private ItemPreviewEssayBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The local field count of 4 covers the four includes, which onFieldChange watches as fields 0
    // to 3.
    super(paramDataBindingComponent, paramView, 4, (FrameLayout)paramArrayOfObject[6], (FragmentQuizAnswerEssayBinding)paramArrayOfObject[4], (ButtonImageBinding)paramArrayOfObject[3], (LayoutPreviewHeaderBinding)paramArrayOfObject[2], (FragmentQuestionMessageBinding)paramArrayOfObject[5], (MathView)paramArrayOfObject[1]);
    this.firstOption = this.formInclude;
    this.secondOption = this.contentFileInclude;
    this.thirdOption = this.quizAnswerInclude;
    this.fourthOption = this.questionMessageInclude;
    // Overwritten by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    // Clears the layout tags that mapBindings used for the root and the math view.
    this.mathView.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock means that flags set during this pass trigger
      // another one.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // 0x20 is the flag set by g()
    if ((0x30 & l) != 0L) {
      // Runs only for bits 0x10 or 0x20. invalidateAll sets 32 (0x20), and 32 & 0x30 = 0x20, so
      // the first pass binds the math view with null; include bits 0x1 to 0x8 never reach this
      // step.
      BindingAdapters.bindMathView(this.mathView, null);
    }
    // The includes run after the math view, in slot order 2 to 5: header, content file, essay
    // answer, question message.
    executeBindingsOn(this.thirdOption);
    executeBindingsOn(this.secondOption);
    executeBindingsOn(this.firstOption);
    executeBindingsOn(this.fourthOption);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checks its own flags first, then the includes in header, content file, answer, message
    // order, stopping at the first that is pending.
    return this.thirdOption.hasPendingBindings() || this.secondOption.hasPendingBindings() || this.firstOption.hasPendingBindings() || this.fourthOption.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is 0x20, one of the bits that executeBindings tests for the math view.
      this.mDirtyFlags = 32L;
    }
    this.thirdOption.invalidateAll();
    this.secondOption.invalidateAll();
    this.firstOption.invalidateAll();
    this.fourthOption.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Field 0 is the question message include and sets bit 0x1; field 1 (content file) sets 0x2,
    // field 2 (essay answer) 0x4 and field 3 (header) 0x8. Only field id 0 sets a bit; any other
    // id returns false. These bits make hasPendingBindings true but do not trigger the math view
    // step.
    if (paramInt1 == 0)
    {
      paramObject = (FragmentQuestionMessageBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x1;
          bool = true;
        }
      }
      return bool;
    }
    if (paramInt1 == 1)
    {
      paramObject = (ButtonImageBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x2;
          bool = true;
        }
      }
      return bool;
    }
    if (paramInt1 == 2)
    {
      paramObject = (FragmentQuizAnswerEssayBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x4;
          bool = true;
        }
      }
      return bool;
    }
    if (paramInt1 == 3)
    {
      paramObject = (LayoutPreviewHeaderBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x8;
          bool = true;
        }
      }
      return bool;
    }
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Passes the owner to every include so that their own observers follow the same lifecycle.
    this.thirdOption.setLifecycleOwner(paramLifecycleOwner);
    this.secondOption.setLifecycleOwner(paramLifecycleOwner);
    this.firstOption.setLifecycleOwner(paramLifecycleOwner);
    this.fourthOption.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every setVariable call returns false.
    return false;
  }
}
