/*
 * Declares a void message send and a two-string request returning a Flow.
 */
package app.centrifuge.stream;

public interface ChatSender {
    void sendMessage(String str);

    kotlinx.coroutines.flow.Flow sendRequest(String str, String str2);
}
