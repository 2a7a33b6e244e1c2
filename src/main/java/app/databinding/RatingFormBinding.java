/*
 * Holds a rating form's views: a submit button, a RelativeLayout container, an edit text, a
 * RatingBar and four text views. Most of them are held under two names. The constructor passes
 * root and field count to ViewDataBinding, assigns the generic names first and the layout names
 * second, and adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatButton btnSend;
    public final android.widget.RelativeLayout containerMain;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final android.widget.RatingBar rbRate;
    public final androidx.appcompat.widget.AppCompatTextView tvCreator;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView customTextView1;
    public final androidx.appcompat.widget.AppCompatTextView customTextView2;

    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit, android.widget.RelativeLayout container
        , androidx.appcompat.widget.AppCompatTextView title1, androidx.appcompat.widget.AppCompatTextView tvBody
        , androidx.appcompat.widget.AppCompatEditText etGeneral, android.widget.RatingBar satuBintang
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvRatingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = btnSubmit;
        this.formLayout = container;
        this.commentInput = etGeneral;
        this.ratingBar = satuBintang;
        // The parameter named tvTitle becomes titleView and tvCreator, while tvRatingText becomes
        // hintView and the field named tvTitle; match by position.
        this.titleView = tvTitle;
        this.hintView = tvRatingText;
        this.btnSend = btnSubmit;
        this.containerMain = container;
        this.editText = etGeneral;
        this.rbRate = satuBintang;
        this.tvCreator = tvTitle;
        this.tvTitle = tvRatingText;
        // title1 and tvBody have no generic name and are reachable only through customTextView1
        // and customTextView2.
        this.customTextView1 = title1;
        this.customTextView2 = tvBody;
    }
    /**
     * All final and set once in the constructor; submitButton and btnSend, ratingBar and rbRate,
     * and commentInput and editText are each one object.
     */
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.RelativeLayout formLayout;
    public final androidx.appcompat.widget.AppCompatEditText commentInput;
    public final android.widget.RatingBar ratingBar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView hintView;

}
