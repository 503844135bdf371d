/*
 * Deferred factory that builds a new TabActionExecutor each time it is invoked. It passes the tab
 * store dependencies along with the dispatchers provider and action handlers read from those same
 * dependencies.
 */
package tab.store.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.tab.store.TabActionExecutor;
import live.boosty.domain.tab.store.TabStoreDependencies;

public final class StoreFactory extends Lambda implements Function0 {
    public final TabStoreDependencies store;

    public StoreFactory(TabStoreDependencies tabStoreDependencies) {
        super(0);
        this.store = tabStoreDependencies;
    }

    @Override
    public final Object invoke() {
        final TabStoreDependencies store = this.store;
        // No instance is cached, so every invoke returns a separate executor.
        return new TabActionExecutor(store, store.dispatchersProvider, store.actionHandlers);
    }
}
