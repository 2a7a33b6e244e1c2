/*
 * Opens the chat screen for a comment's room. It fetches the room from the chat API on the IO
 * scheduler, then on the main thread builds an intent carrying the room and a from-notification
 * flag, and starts the activity in a new, cleared task.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.remote.QiscusApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity;

public class NotificationHelper {
  public static void openChatRoom(Context context,QiscusComment qiscusComment) {
    // observeOn moves the map step and both subscribe callbacks to the main thread, which the
    // toast needs.
    QiscusApi.getInstance()
        .getChatRoom(qiscusComment.getRoomId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(qiscusChatRoom -> {
          Intent intent=null;
          try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("qiscus_payload", qiscusChatRoom);
            bundle.putBoolean("is_from_notifications", true);
              intent = new Intent(context, QiscusChatActivity.class);
            intent.putExtras(bundle);
            return intent;
          } catch (Exception e) {
            Log.d("sssss", e.toString());
            return intent;
          }
        })
        .subscribe(intent -> {
          // NEW_TASK lets a context that is not an activity start the activity, and CLEAR_TASK
          // together with it first removes any activities already in that task.
          context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }, throwable -> {
          // String.valueOf turns a null message into the text "null" for both the log and the
          // toast.
          Log.d("ReplyNotification",String.valueOf(throwable.getMessage()));
          Toast.makeText(context, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
        });
  }
}
