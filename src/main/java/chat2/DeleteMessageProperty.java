/*
 * Bound property reference whose get() casts its receiver to DeleteMessageStoreFactory and returns
 * that factory's executor field, read on each call rather than cached.
 */
package chat2;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageStoreFactory;

public final class DeleteMessageProperty extends PropertyReference0Impl {
    public DeleteMessageProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((DeleteMessageStoreFactory) this.receiver).executor;
    }
}
