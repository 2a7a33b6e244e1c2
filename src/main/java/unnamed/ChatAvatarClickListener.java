/*
 * A single click listener serving three actions on a GroupInfoFragment, chosen by the action code
 * given at construction. Code 0 pops the parent back stack, 1 shows a URL preview of the chat room
 * avatar, and 2 asks for exit confirmation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import app.pin.Dialogs;
import app.chat.group.GroupInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAvatarClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ChatAvatarClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ((GroupInfoFragment) this.target).getParentFragmentManager().popBackStack();
        } else if (this.action == 1) {
            Context context = ((GroupInfoFragment) this.target).requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            QiscusChatRoom qiscusChatRoom = ((GroupInfoFragment) this.target).chatRoom;
            String avatarUrl;
            // A missing room or avatar URL falls back to an empty string, so the preview dialog
            // still opens.
            if (qiscusChatRoom == null || (avatarUrl = qiscusChatRoom.getAvatarUrl()) == null) {
                avatarUrl = "";
            }
            Dialogs.showUrlPreview(context, avatarUrl).show();
        } else if (this.action == 2) {
            ((GroupInfoFragment) this.target).showExitConfirmation();
        } else {
            // Any other action code ends in a NullPointerException through throw null.
            throw null;
        }
    }
}
