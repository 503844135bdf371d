package live.sollevel.dashboard.domain.store;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.error.FullScreenError;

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
        DashboardStore.State state = store.getState();
        FullScreenError fullScreenError = state.getFullScreenError();
        // Any full-screen error other than "no internet" is kept.
        boolean keepError = true;
        if (fullScreenError == null || Intrinsics.areEqual(fullScreenError, FullScreenError.NoInternet.INSTANCE)) {
            keepError = false;
        }
        // The copy keeps the current values of the first, fifth and sixth fields. The
        // second, third and fourth fields are replaced by the arguments given here.
        return state.copy(state.getStreamFilterType(),
                false,
                keepError ? fullScreenError : null,
                EmptyList.INSTANCE,
                state.isCategoriesPersonalisationAvailable(), state.getUser());
    }

    public NoInternetErrorReducer(int arity) {
        super(arity);
    }
}
