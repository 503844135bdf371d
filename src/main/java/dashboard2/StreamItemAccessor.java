/*
 * A property reference that returns the current item of the CommonItemViewHolder given as its
 * receiver.
 */
package dashboard2;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StreamItemAccessor extends PropertyReference0Impl {
    public StreamItemAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // kotlin.reflect.KProperty0
    public final Object get() {
        // The item comes from the holder's provider on each get, so it follows rebinds.
        return ((CommonItemViewHolder) this.receiver).provider.invoke();
    }
}
