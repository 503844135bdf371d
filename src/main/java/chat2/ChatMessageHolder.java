/*
 * Mutable box holding one chat message, null until assigned.
 */
package chat2;

import live.sollevel.models.data.ChatStream;

public final class ChatMessageHolder {

    public ChatStream.ChatMessage message;
}
