package live.sollevel.chat.domain.prediction.enterbet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped delegate and ties the component's kept state to the
 * store.
 */
public final class EnterBetStoreImpl implements i7.e_2<EnterBetStore.Intent2, EnterBetStore.State, EnterBetStore.Effect>, EnterBetStore {

    public final i7.e_2<EnterBetStore.Intent2, EnterBetStore.State, EnterBetStore.Effect> storeDelegate;
    public final EnterBetStoreComponent component;

    public EnterBetStoreImpl(i7.e_2<? super EnterBetStore.Intent2, EnterBetStore.State, ? extends EnterBetStore.Effect> delegate, EnterBetStoreComponent component) {
        // This is an unchecked cast that narrows the delegate's wildcard types to the exact ones.
        this.storeDelegate = (i7.e_2<EnterBetStore.Intent2, EnterBetStore.State, EnterBetStore.Effect>) delegate;
        this.component = component;
    }

    @Override
    public EnterBetStore.State getState() {
        return (EnterBetStore.State) storeDelegate.getState();
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return storeDelegate.a(observer);
    }

    @Override
    public void b(EnterBetStore.Intent2 intent2) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        storeDelegate.b(intent2);
    }

    @Override
    public void c() {
        storeDelegate.c();
        // Runs after the delegate's own c() and drops whatever the state keeper holds.
        component.stateKeeper.clear();
    }

    @Override
    public m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return storeDelegate.d(observer);
    }

    @Override
    public boolean e() {
        return storeDelegate.e();
    }
}
