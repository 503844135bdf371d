/*
 * Property reference whose get returns the chat binding of the ChatFragment held as receiver;
 * MentionSelectedFunction invokes it to reach the current input.
 */
package chat.ui;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ChatPropertyReference extends PropertyReference0Impl {
    public ChatPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
    @Override
    public final Object get() {
        // The receiver must be a ChatFragment, or this cast throws.
        ChatFragment owner = (ChatFragment) this.receiver;
        ChatFragment.Companion companion = ChatFragment.Companion;
        return owner.getChatBinding();
    }
}
