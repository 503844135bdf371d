/*
 * Bound property reference to the executor field of a DashboardStoreFactory. The receiver is fixed
 * at construction, and get reads that field from it on each call.
 */
package dashboard.auth;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;

public final class DashboardStoreFieldReference extends PropertyReference0Impl {

    public DashboardStoreFieldReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the receiver is not a DashboardStoreFactory.
        return ((DashboardStoreFactory) this.receiver).executor;
    }
}
