/*
 * Handles two clicks on a PersonalChatFragment held in target. Kind 0 closes the screen: when it
 * was opened from a notification, main navigation is opened with Constant.NavigationType.TANYAMU
 * before the activity finishes. Kind 1 shows the end-session dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.chat.group.PersonalChatFragment;
import mu.sekolah.android.util.Constant;

public final class NavigationClickListener implements View.OnClickListener{
    public  final int kind;
    public  final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind){
            case 0:
                // Comparing with Boolean.TRUE through Objects.equals treats a null
                // isFromNotifications like false, so only an explicit true opens main navigation.
                if(Objects.equals(((PersonalChatFragment) target).isFromNotifications, Boolean.TRUE)){

                    Context context = ((PersonalChatFragment) target).getContext();
                    if (context != null) {

                        ((PersonalChatFragment) target).openMainNavigation(
                                context,
                                Constant.NavigationType.TANYAMU);

                        ((PersonalChatFragment) target).requireActivity().finish();
                    } else {
                        // Without a context neither navigation nor finish happens, and throw null
                        // raises a NullPointerException instead.
                        throw null;
                    }
                } else {
                    ((PersonalChatFragment) target).requireActivity().finish();
                }

                break;
            case 1:
                ((PersonalChatFragment) target).showEndSessionDialog();
                break;
            default:
                throw null;
        }
    }
}
