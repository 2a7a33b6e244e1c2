package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import mu.sekolah.android.widget.maskededittext.MaskedEditText;

/**
 * The section_complete_payment include as HistoryDetailBinding types it; the mapper builds
 * CompletePaymentIncludeBindingImpl for section_complete_payment, which extends this class.
 */
public abstract class CompletePaymentIncludeBinding extends RowMaskedInputBinding {

    public CompletePaymentIncludeBinding(Object obj, View NULL, int i, LinearLayout Linear, MaskedEditText MaskedEdit, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2, AppCompatTextView AppCompatText3) {
        super(obj, NULL, i, Linear, MaskedEdit, AppCompatText, AppCompatText2, AppCompatText3);
    }
}
