/*
 * A stateless one-argument function, shared as INSTANCE, that takes an AgeLimitStore and returns
 * its current State unchanged. The null check rejects a null store before getState is called.
 */
package live.sollevel.stream.domain.agelimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

public final class AgeLimitStateSelector extends Lambda implements Function1 {
    public static final AgeLimitStateSelector INSTANCE = new AgeLimitStateSelector(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Store store = (AgeLimitStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (AgeLimitStore.State) store.getState();
    }

    public AgeLimitStateSelector(int i2) {
        super(i2);
    }
}
