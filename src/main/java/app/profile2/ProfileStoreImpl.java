package app.profile2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped delegate. The only thing it adds is clearing the kept
 * state on dispose.
 */
public final class ProfileStoreImpl implements ProfileContract, i7.e_2 {
    public final ProfileComponent component;
    public final i7.e_2<ProfileAction, State, ProfileEffect> store;
    public final i7.e_2<ProfileAction, State, ProfileEffect> upstream;

    public ProfileStoreImpl(i7.e_2<? super ProfileAction, State, ? extends ProfileEffect> delegate, ProfileComponent profileComponent) {
        this.upstream = (i7.e_2<ProfileAction, State, ProfileEffect>) delegate;
        this.component = profileComponent;
        this.store = (i7.e_2<ProfileAction, State, ProfileEffect>) delegate;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(Object obj) {
        // The cast runs before the argument check, so a non-ProfileAction fails with
        // ClassCastException.
        ProfileAction profileAction = (ProfileAction) obj;
        Intrinsics.checkNotNullParameter(profileAction, "intent");
        this.store.b(profileAction);
    }

    /** Disposes the wrapped store and clears the kept state. */
    @Override
    public final void c() {
        // The kept state is cleared only here, once the wrapped store has been disposed.
        this.upstream.c();
        this.component.stateKeeper.clear();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    @Override
    public final Object getState() {
        return (State) this.store.getState();
    }
}
