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

    public ChatAvatarClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((GroupInfoFragment) this.target).getParentFragmentManager().popBackStack();
        } else if (i == 1) {
            Context requireContext = ((GroupInfoFragment) this.target).requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            QiscusChatRoom qiscusChatRoom = ((GroupInfoFragment) this.target).chatRoom;
            String str;
            if (qiscusChatRoom == null || (str = qiscusChatRoom.getAvatarUrl()) == null) {
                str = "";
            }
            Dialogs.showUrlPreview(requireContext, str).show();
        } else if (i == 2) {
            ((GroupInfoFragment) this.target).showExitConfirmation();
        } else {
            throw null;
        }
    }
}
