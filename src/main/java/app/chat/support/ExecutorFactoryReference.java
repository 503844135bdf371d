package app.chat.support;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.sollevel.chat.domain.chat.ChatStore2;

/**
 * Bound property reference whose get returns the receiver's chat executor.
 */
public final class ExecutorFactoryReference extends PropertyReference0Impl {

    public ExecutorFactoryReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((ChatStore2) this.receiver).chatLogic;
    }
}
