/*
 * Click listener for a PIN field that moves the cursor to the end of the text on every click, then
 * forwards the click to the field's clickListener when one is set.
 */
package app.pin;

import android.view.View;

import mu.sekolah.android.widget.PinEntryEditText;

public class PinClickListener implements View.OnClickListener {
    public final PinEntryEditText pinEditText;

    public PinClickListener(PinEntryEditText pinEntryEditText) {
        this.pinEditText = pinEntryEditText;
    }

    @Override
    public void onClick(View view) {
        PinEntryEditText pinEntryEditText = this.pinEditText;
        pinEntryEditText.setSelection(pinEntryEditText.getText().length());
        View.OnClickListener onClickListener = this.pinEditText.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
