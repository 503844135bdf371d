/*
 * Supplies MainExecutor instances on demand. Each invoke reads dispatchersProvider,
 * intentDelegates and actionDelegates from the held MainStoreFactory and passes them to a new
 * executor.
 */
package app.auth3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.main.store.MainExecutor;
import live.boosty.domain.main.store.MainStoreFactory;

public final class AuthStoreFactory extends Lambda<MainExecutor> implements Function0<MainExecutor> {
    public final MainStoreFactory this$0;

    public AuthStoreFactory(MainStoreFactory mainStoreFactory) {
        // Arity 0 means invoke takes no arguments.
        super(0);
        this.this$0 = mainStoreFactory;
    }

    @Override
    public final MainExecutor invoke() {
        MainStoreFactory mainStoreFactory = this.this$0;
        // A new executor is built on every call, so callers never share one.
        return new MainExecutor(mainStoreFactory.dispatchersProvider, mainStoreFactory.intentDelegates, mainStoreFactory.actionDelegates);
    }
}
