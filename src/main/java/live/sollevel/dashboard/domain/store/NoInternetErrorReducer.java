package live.sollevel.dashboard.domain.store;

import eh.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.commonui.error.FullScreenError;

/**
 * Registered on the store. It drops a no-internet full-screen error, keeps any other error, and
 * resets the second state field to false.
 */
public final class NoInternetErrorReducer extends Lambda implements Function1 {
    public static final NoInternetErrorReducer INSTANCE = new NoInternetErrorReducer(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DashboardStore store = (DashboardStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        FullScreenError fullScreenError = ((DashboardStore.State) store.getState()).fullScreenError;
        // Any full-screen error other than "no internet" is kept.
        boolean keepError = true;
        if (fullScreenError == null || Intrinsics.areEqual(fullScreenError, FullScreenError.NoInternet.INSTANCE)) {
            keepError = false;
        }
        // Mask 49 = 1 + 16 + 32 keeps the current values of the first, fifth and sixth fields. The
        // second, third and fourth fields are replaced by the arguments given here.
        return DashboardStore.State.copy$default((DashboardStore.State) store.getState(),
                null,
                false,
                keepError ? fullScreenError : null,
                x_2.a,
                null, 49);
    }

    public NoInternetErrorReducer(int arity) {
        super(arity);
    }
}
