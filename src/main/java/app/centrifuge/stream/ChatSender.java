package app.centrifuge.stream;

/**
 * Sends chat messages; sendRequest returns a result and sendMessage does not.
 */
public interface ChatSender {
    void sendMessage(String str);

    rk.b_2 sendRequest(String str, String str2);
}
