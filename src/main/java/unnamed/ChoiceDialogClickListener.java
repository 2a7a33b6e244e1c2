/*
 * A dialog click listener whose action code chooses between two item-list steps. Code 0 opens an
 * items dialog for the target, using the stored string array and index. Code 1 passes that index
 * and a list of the items to a PickerListener. The dialog's own which argument is ignored; only
 * the index fixed at construction is used.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Arrays;

import app.core.main.ui.home.chat.room.attachment.media.MediaPickerDialogs;
import app.core.main.ui.home.chat.room.attachment.media.PickerListener;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final int index;
    public final Object target;

    public ChoiceDialogClickListener(int action, int index, Object target, Object items) {
        this.action = action;
        this.index = index;
        this.target = target;
        this.items = items;
    }

    public final Object items;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.action == 0) {
            MediaPickerDialogs.showItemsDialog(this.target, (String[]) this.items, this.index);
        } else if (this.action == 1) {
            PickerListener pickerListener = (PickerListener) this.target;
            String[] itemArray = (String[]) this.items;
            // Copying first keeps the list that Arrays.asList returns from writing through to the
            // stored array.
            pickerListener.onItemsSelected(this.index, Arrays.asList(Arrays.copyOf(itemArray, itemArray.length)));
        } else {
            // Any other action code ends in a NullPointerException through throw null.
            throw null;
        }
    }
}
