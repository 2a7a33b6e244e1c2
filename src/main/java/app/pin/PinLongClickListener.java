/*
 * Long-click listener that puts the PIN field's cursor at the end of its text and returns true, so
 * the long press counts as consumed.
 */
package app.pin;

import android.view.View;

import mu.sekolah.android.widget.PinEntryEditText;

public class PinLongClickListener implements View.OnLongClickListener {
    public final PinEntryEditText pinEditText;

    public PinLongClickListener(PinEntryEditText pinEntryEditText) {
        this.pinEditText = pinEntryEditText;
    }

    @Override
    public boolean onLongClick(View view) {
        PinEntryEditText pinEntryEditText = this.pinEditText;
        pinEntryEditText.setSelection(pinEntryEditText.getText().length());
        return true;
    }
}
