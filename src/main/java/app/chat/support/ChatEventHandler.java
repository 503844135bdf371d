/*
 * Suspend-style handler for a server message id, an optional time and client messages.
 */
package app.chat.support;

import java.util.List;

public interface ChatEventHandler {
    Object handle(String serverMessageId, Long serverMessageTime, List clientMessages, kotlin.coroutines.Continuation continuation);
}
