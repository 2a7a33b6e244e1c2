package mu.sekolah.android.widget;

/**
 * The message part of ViewState.ViewStateListener. Declared in Java so that screens may take the
 * message as String or String?.
 */
public interface StateMessageListener {
    void onStateMessage(String message, ViewState.Response response);
}
