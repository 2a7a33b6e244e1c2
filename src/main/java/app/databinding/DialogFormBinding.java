/*
 * Holds the views of a dialog layout with a text input, an image, two buttons and three text
 * views, for subclasses that pass in the inflated views. Each view except the hint is kept under
 * two field names that point to the same object, so either name reaches it. The hint is reachable
 * only as textView3.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final EditText input;
    public final ImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnQuestionNo;
    public final AppCompatButton btnQuestionYes;
    public final EditText etQuestionUser;
    public final ImageView ivQuestionAttach;
    public final AppCompatTextView tvQuestionAttached;
    public final AppCompatTextView tvQuestionTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView textView3;

    /**
     * Views are matched by parameter position, not by name, so callers must pass them in this
     * order. Swapping two buttons or two text views still compiles but puts them under the wrong
     * fields.
     */
    public DialogFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton positiveButton, AppCompatButton negativeButton, EditText inputText, ImageView imageView, AppCompatTextView hint, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = positiveButton;
        this.secondButton = negativeButton;
        this.input = inputText;
        this.image = imageView;
        this.title = titleText;
        this.subtitle = subtitleText;
        // Each alias takes the same parameter as its counterpart above, so btnQuestionNo and
        // firstButton are one button, and a listener set through either applies to both.
        this.btnQuestionNo = positiveButton;
        this.btnQuestionYes = negativeButton;
        this.etQuestionUser = inputText;
        this.ivQuestionAttach = imageView;
        this.tvQuestionAttached = titleText;
        this.tvQuestionTitle = subtitleText;
        this.textView3 = hint;
    }
}
