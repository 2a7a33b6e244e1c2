/*
 * Holds the views of a quiz preview screen: a button, a relative layout, a linear layout, a
 * recycler view and a text view, plus a handler variable of type QuizPreviewFragment.PreviewEvent.
 * Four of the views also get a layout name; the button has only its generic name. The handler is
 * written by a subclass through the abstract setHandler and read through getHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment;

public abstract class QuizPreviewFragmentBinding extends ViewDataBinding {
  public final AppCompatButton button;

  /**
   * Stays null until a subclass's setHandler stores a value.
   */
  protected QuizPreviewFragment.PreviewEvent handler;

  public final RelativeLayout container;

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RelativeLayout containerButton;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerTimer;
  public final RecyclerView rvPreviewQuiz;
  public final AppCompatTextView tvTimerTask;

  public QuizPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RelativeLayout container, LinearLayout layout,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    // The relative layout becomes containerButton, the linear layout containerTimer, the recycler
    // view rvPreviewQuiz and the text view tvTimerTask.
    this.containerButton = container;
    this.containerTimer = layout;
    this.rvPreviewQuiz = recyclerView;
    this.tvTimerTask = textView;
  }

  public abstract void setHandler(QuizPreviewFragment.PreviewEvent handler);

  public QuizPreviewFragment.PreviewEvent getHandler() {
    return handler;
  }
}
