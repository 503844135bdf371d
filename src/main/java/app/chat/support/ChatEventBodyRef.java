/*
 * A property reference whose get reads chatLogic from its receiver. A receiver that is not a
 * ChatLogicHolder fails the cast.
 */
package app.chat.support;

public final class ChatEventBodyRef extends kotlin.jvm.internal.PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((live.sollevel.chat.domain.chat.ChatLogicHolder) this.receiver).chatLogic;
    }

    public ChatEventBodyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
