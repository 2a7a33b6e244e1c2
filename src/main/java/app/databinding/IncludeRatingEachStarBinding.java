/*
 * Holds a rating summary made of a RatingBar, five ProgressBars, two LinearLayouts and a set of
 * text views. Most views are stored under two names, a generic one and the layout's name. The five
 * ProgressBars are stored under one name only, the two LinearLayouts only as containerRatingType
 * and containerTotalRating, and the five appCompatTextView arguments only as tvRatingType1 to
 * tvRatingType5.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRatingEachStarBinding extends ViewDataBinding {

    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    public final RatingBar ratingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RatingBar rbRate;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerRatingType;
    public final LinearLayout containerTotalRating;
    public final AppCompatTextView tvParticipants;
    public final AppCompatTextView tvRate;
    public final AppCompatTextView tvRatingType1;
    public final AppCompatTextView tvRatingType2;
    public final AppCompatTextView tvRatingType3;
    public final AppCompatTextView tvRatingType4;
    public final AppCompatTextView tvRatingType5;
    public final AppCompatTextView tvRatingTypeTotal1;
    public final AppCompatTextView tvRatingTypeTotal2;
    public final AppCompatTextView tvRatingTypeTotal3;
    public final AppCompatTextView tvRatingTypeTotal4;
    public final AppCompatTextView tvRatingTypeTotal5;

    /**
     * Arguments are positional and many share a type, so their order is all that ties a view to
     * its fields. The five text views after subtitleText become tvRatingType1 to 5. The five after
     * those become tvRatingTypeTotal1 to 5 and also valueText, countText, dateText, statusText and
     * footerText.
     */
    public IncludeRatingEachStarBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout linearLayout, final LinearLayout linearLayout2, final ProgressBar progressBar, final ProgressBar progressBar2, final ProgressBar progressBar3, final ProgressBar progressBar4, final ProgressBar progressBar5, final RatingBar ratingBar, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final AppCompatTextView valueText, final AppCompatTextView countText, final AppCompatTextView dateText, final AppCompatTextView statusText, final AppCompatTextView footerText) {
        super(bindingComponent, view, localFieldCount);
        // progressBar1 takes the parameter named progressBar, and 2 to 5 follow their numbered
        // parameters.
        this.progressBar1 = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.rbRate = ratingBar;
        this.containerRatingType = linearLayout;
        this.containerTotalRating = linearLayout2;
        // The participants and rate texts are the same objects as titleText and subtitleText.
        this.tvParticipants = titleText;
        this.tvRate = subtitleText;
        this.tvRatingType1 = appCompatTextView;
        this.tvRatingType2 = appCompatTextView2;
        this.tvRatingType3 = appCompatTextView3;
        this.tvRatingType4 = appCompatTextView4;
        this.tvRatingType5 = appCompatTextView5;
        // Each total text is the same view as a generic field. For example, tvRatingTypeTotal3 and
        // dateText are one object, so writing a count into either shows on the same screen
        // element.
        this.tvRatingTypeTotal1 = valueText;
        this.tvRatingTypeTotal2 = countText;
        this.tvRatingTypeTotal3 = dateText;
        this.tvRatingTypeTotal4 = statusText;
        this.tvRatingTypeTotal5 = footerText;
    }
}
