package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import app.chat.group.GroupChannelChatFragment;
import app.chat.group.GroupInfoFragment;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;
import mu.sekolah.android.util.Constant;

public final class ChatRoomClickListener implements View.OnClickListener {
    // 0: leave the chat, 1: open the room info, 2: end the session
    public final int type;
    public final Object target;

    public ChatRoomClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // When the chat was opened from a notification, leaving first opens the TANYAMU main
            // navigation and then finishes. Otherwise it only finishes.
            if (Boolean.TRUE.equals(((GroupChannelChatFragment) this.target).isFromNotifications)) {
                GroupChannelChatFragment groupChatFragment2 = (GroupChannelChatFragment) this.target;
                Context context = groupChatFragment2.requireContext();
                groupChatFragment2.openMainNavigation(context, Constant.NavigationType.TANYAMU);
                ((GroupChannelChatFragment) this.target).requireActivity().finish();
                return;
            }
            ((GroupChannelChatFragment) this.target).requireActivity().finish();
        } else if (i != 1) {
            if (i == 2) {
                ((GroupChannelChatFragment) this.target).showEndSessionDialog();
                return;
            }
            throw null;
        } else {
            QiscusChatRoom qiscusChatRoom = ((GroupChannelChatFragment) this.target).chatRoom;
            // Room info opens only for a group or channel room. A null room or any other room does
            // nothing.
            if (qiscusChatRoom == null || !qiscusChatRoom.isGroup()) {
                QiscusChatRoom qiscusChatRoom2 = ((GroupChannelChatFragment) this.target).chatRoom;
                if (qiscusChatRoom2 == null || !qiscusChatRoom2.isChannel()) {
                    return;
                }
            }
            GroupChannelChatFragment groupChatFragment22 = (GroupChannelChatFragment) this.target;
            if (groupChatFragment22 == null) {
                throw null;
            }
            // The info fragment gets an empty argument bundle and is tagged with its simple class
            // name when it replaces the container.
            Fragment groupInfoFragment = new GroupInfoFragment();
            groupInfoFragment.setArguments(new Bundle());
            new GroupInfoFragment().setArguments(new Bundle());
            String simpleName = GroupInfoFragment.class.getSimpleName();
            BindingAdapters.replaceFragment(groupChatFragment22, R.id.container_fragment, groupInfoFragment, simpleName);
        }
    }
}
