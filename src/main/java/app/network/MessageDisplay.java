package app.network;

/**
 * The message part of ViewStateObserver. Declared in Java so that observers may take the message
 * as String or String?.
 */
public interface MessageDisplay {
    void showMessage(String message);
}
