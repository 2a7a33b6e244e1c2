/*
 * Receives QiscusChatRoom values for a GroupInfoFragment. Type 0 stores a loaded room on the
 * fragment and redraws it. Type 1 saves the room to the Qiscus data store, closes the current
 * activity and opens that room's chat.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import app.chat.group.GroupInfoFragment;

import com.qiscus.sdk.chat.core.QiscusCore;

public final class RoomObserver<T> implements Observer {
    // 0: show the loaded room, 1: store the room and open it
    public final int type;
    public final Object target;

    public RoomObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.type == 0) {
            GroupInfoFragment groupInfoFragment = (GroupInfoFragment) this.target;
            // The room is assigned to the fragment before setupView is called.
            groupInfoFragment.chatRoom = (QiscusChatRoom) value;
            groupInfoFragment.setupView();
        } else if (this.type == 1) {
            QiscusChatRoom qiscusChatRoom = (QiscusChatRoom) value;
            // The room is saved locally before any navigation.
            QiscusCore.getDataStore().addOrUpdate(qiscusChatRoom);
            Activity activity = ((GroupInfoFragment) this.target).getActivity();
            // getActivity returns null when the fragment is detached. Finishing is then skipped,
            // but openChatRoom still runs.
            if (activity != null) {
                activity.finish();
            }
            ((GroupInfoFragment) this.target).openChatRoom(qiscusChatRoom, Boolean.FALSE);
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
