package unnamed;

import android.os.Bundle;

import java.io.File;

import app.chat.fragment.callback.ChatRoomViewModel;
import app.chat.group.BaseChatFragment;

/**
 * Each type sends the file path held in the fragment arguments and then removes that key, so a
 * later run does not send it again.
 */
public final class FileSendTask implements Runnable {
    // 0: send the file from the arguments, 1: send the image with its message
    public final int type;
    public final Object target;

    public FileSendTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            ChatRoomViewModel viewModel = (ChatRoomViewModel) ((BaseChatFragment) this.target).getViewModel();
            Bundle arguments = ((BaseChatFragment) this.target).getArguments();
            // A missing key becomes the path "null" through String.valueOf.
            File file = new File(String.valueOf(arguments.getString("qiscus_file")));
            viewModel.sendFile(file, (String) null);
            Bundle bundle = ((BaseChatFragment) this.target).getArguments();
            bundle.remove("qiscus_file");
        } else if (i == 1) {
            ChatRoomViewModel viewModel2 = (ChatRoomViewModel) ((BaseChatFragment) this.target).getViewModel();
            Bundle arguments2 = ((BaseChatFragment) this.target).getArguments();
            File file2 = new File(String.valueOf(arguments2.getString("qiscus_image")));
            Bundle arguments3 = ((BaseChatFragment) this.target).getArguments();
            // qiscus_message is sent with the image, but only qiscus_image is removed afterwards.
            viewModel2.sendFile(file2, arguments3.getString("qiscus_message"));
            Bundle bundle2 = ((BaseChatFragment) this.target).getArguments();
            bundle2.remove("qiscus_image");
        } else {
            throw null;
        }
    }
}
