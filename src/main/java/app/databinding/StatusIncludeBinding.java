package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The item_payment_steps include as the bindings that include it type it; the mapper builds
 * AccordionStepsBinding for item_payment_steps, which extends this class.
 */
public abstract class StatusIncludeBinding extends RowSummaryBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTitle;

    public StatusIncludeBinding(Object obj, View NULL, int i, RelativeLayout RelativeLayout, LinearLayout Linear, AppCompatImageView image, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2) {
        super(obj, NULL, i, RelativeLayout, Linear, image, AppCompatText, AppCompatText2);
        this.tvTitle = AppCompatText2;
    }
}
