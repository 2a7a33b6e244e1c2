/*
 * Handles three toolbar clicks in a group or channel chat fragment: leaving the chat, opening room
 * info, or asking to end the session. Every branch reads its state from the
 * GroupChannelChatFragment held in target at click time.
 */
package unnamed;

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

    public ChatRoomClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            // Boolean.TRUE.equals treats a null flag as false. When the chat was opened from a
            // notification, the main navigation starts with the TANYAMU type before the activity
            // finishes. Otherwise the activity only finishes.
            if (Boolean.TRUE.equals(((GroupChannelChatFragment) this.target).isFromNotifications)) {
                GroupChannelChatFragment chatFragment = (GroupChannelChatFragment) this.target;
                chatFragment.openMainNavigation(chatFragment.requireContext(), Constant.NavigationType.TANYAMU);
                ((GroupChannelChatFragment) this.target).requireActivity().finish();
                return;
            }
            ((GroupChannelChatFragment) this.target).requireActivity().finish();
        } else if (this.type != 1) {
            if (this.type == 2) {
                ((GroupChannelChatFragment) this.target).showEndSessionDialog();
                return;
            }
            // Any type other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        } else {
            QiscusChatRoom qiscusChatRoom = ((GroupChannelChatFragment) this.target).chatRoom;
            // Room info opens only for a room that is a group or a channel. A null room, or one
            // that is neither, makes the click do nothing.
            if (qiscusChatRoom == null || !qiscusChatRoom.isGroup()) {
                QiscusChatRoom chatRoom = ((GroupChannelChatFragment) this.target).chatRoom;
                if (chatRoom == null || !chatRoom.isChannel()) {
                    return;
                }
            }
            GroupChannelChatFragment chatFragment = (GroupChannelChatFragment) this.target;
            if (chatFragment == null) {
                throw null;
            }
            Fragment groupInfoFragment = new GroupInfoFragment();
            groupInfoFragment.setArguments(new Bundle());
            new GroupInfoFragment().setArguments(new Bundle());
            // Replaces the content of container_fragment with the new info fragment and tags it
            // with its simple class name.
            BindingAdapters.replaceFragment(chatFragment, R.id.container_fragment, groupInfoFragment, GroupInfoFragment.class.getSimpleName());
        }
    }
}
