package unnamed;

import android.content.DialogInterface;

import java.util.Arrays;

import app.core.main.ui.home.chat.room.attachment.media.MediaPickerDialogs;
import app.core.main.ui.home.chat.room.attachment.media.PickerListener;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final int index;
    public final Object target;

    public ChoiceDialogClickListener(int i, int i2, Object obj, Object obj2) {
        this.action = i;
        this.index = i2;
        this.target = obj;
        this.items = obj2;
    }

    public final Object items;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        if (i2 == 0) {
            MediaPickerDialogs.showItemsDialog(this.target, (String[]) this.items, this.index);
        } else if (i2 == 1) {
            PickerListener pickerListener = (PickerListener) this.target;
            int i3 = this.index;
            String[] strArr = (String[]) this.items;
            pickerListener.onItemsSelected(i3, Arrays.asList((String[]) Arrays.copyOf(strArr, strArr.length)));
        } else {
            throw null;
        }
    }
}
