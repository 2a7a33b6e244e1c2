/*
 * Sends a file whose path was left in a chat fragment's arguments through the fragment's
 * ChatRoomViewModel, then removes that path from the arguments. It runs as a Runnable, so the type
 * fixed at construction picks the argument keys.
 */
package unnamed;

import java.io.File;

import app.chat.fragment.callback.ChatRoomViewModel;
import app.chat.group.BaseChatFragment;

public final class FileSendTask implements Runnable {
    // 0: send the file from the arguments, 1: send the image with its message
    public final int type;
    public final Object target;

    public FileSendTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.type == 0) {
            ChatRoomViewModel viewModel = (ChatRoomViewModel) ((BaseChatFragment) this.target).getViewModel();
            File file = new File(String.valueOf(((BaseChatFragment) this.target).getArguments().getString("qiscus_file")));
            // A file sent this way carries no message text.
            viewModel.sendFile(file, null);
            ((BaseChatFragment) this.target).getArguments().remove("qiscus_file");
        } else if (this.type == 1) {
            ChatRoomViewModel viewModel = (ChatRoomViewModel) ((BaseChatFragment) this.target).getViewModel();
            File file = new File(String.valueOf(((BaseChatFragment) this.target).getArguments().getString("qiscus_image")));
            // The image goes out with the qiscus_message argument as its text. Afterwards only
            // qiscus_image is removed, and the message stays in the arguments.
            viewModel.sendFile(file, ((BaseChatFragment) this.target).getArguments().getString("qiscus_message"));
            ((BaseChatFragment) this.target).getArguments().remove("qiscus_image");
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
