/*
 * Handles three clicks on a NotificationDetailFragment held in target: closing its activity with a
 * result, opening the notification's link in a custom tab, and previewing its avatar. Missing
 * notification data falls back to an empty value, while a missing activity or context ends in a
 * NullPointerException from throw null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.pin.Dialogs;
import app.notification.NotificationDetailFragment;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.Notification;
import mu.sekolah.android.util.ViewUtil;

public final class NotificationClickListener implements View.OnClickListener {
    public  final int kind;
    public final Object target;

    public NotificationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind){
            case 0:
                Activity activity = ((NotificationDetailFragment) target).getActivity();
                if (activity != null) {
                    // The result code is set before finish so that it goes back with the close.
                    // The activity is fetched again before finishing, and if either lookup returns
                    // null the code falls through to throw null.
                    activity.setResult(-1);
                    activity = ((NotificationDetailFragment) target).getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                }

                throw null;
            case 1:
                NotificationDetailFragment fragment = (NotificationDetailFragment) target;
                Context context = fragment.getContext();
                if (context != null) {

                    Notification notification = fragment.notification;

                    String link;
                    // A null notification and a null link both fall back to R.string.empty_string;
                    // the assignment inside the condition keeps the link when it exists.
                    if (notification == null || (link = notification.getLink()) == null) {
                        link = fragment.getString(R.string.empty_string);
                    }

                    ViewUtil.INSTANCE.openCustomTab(context, link, false);
                    return;
                }

                throw null;
            case 2:
                // Unlike the null check used for the link, requireContext throws
                // IllegalStateException when the fragment is not attached.
                Context previewContext = ((NotificationDetailFragment) target).requireContext();

                Notification previewNotification = ((NotificationDetailFragment) target).notification;

                String avatar;
                if (previewNotification == null || (avatar = previewNotification.getAvatar()) == null) {
                    avatar = "";
                }

                Dialogs.showUrlPreview(previewContext, avatar).show();
                break;
            default:
                throw null;
        }
    }

}
