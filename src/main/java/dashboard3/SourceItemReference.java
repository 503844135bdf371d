/*
 * A property reference whose get() runs the receiver CommonItemViewHolder's provider again on each
 * call, so it returns whatever that provider returns at that moment.
 */
package dashboard3;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class SourceItemReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((CommonItemViewHolder) this.receiver).provider.invoke();
    }

    public SourceItemReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
