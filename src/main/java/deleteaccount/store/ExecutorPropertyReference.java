/*
 * A property reference that reads a DeleteAccountStoreFactory's executor field. Its receiver must
 * be such a factory, or the cast in get throws ClassCastException.
 */
package deleteaccount.store;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ExecutorPropertyReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((DeleteAccountStoreFactory) this.receiver).executor;
    }

    public ExecutorPropertyReference(Object obj, Class cls, String str, String str2, int i10) {
        super(obj, cls, str, str2, i10);
    }
}
