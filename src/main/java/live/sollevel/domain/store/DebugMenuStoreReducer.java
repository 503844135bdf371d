package live.sollevel.domain.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Maps each reducer message to a new State built by copying the current one. A DebugMenuAction
 * subclass not listed here throws NoWhenBranchMatchedException.
 */
public final class DebugMenuStoreReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DebugMenuStore.State state = (DebugMenuStore.State) obj;
        DebugMenuStoreFactory.DebugMenuAction debugMenuAction = (DebugMenuStoreFactory.DebugMenuAction) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(debugMenuAction, "result");
        if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateServerAction) {
            return DebugMenuStore.State.copy$default(state, null, 30);
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateWidgetsBranchAction) {
            return DebugMenuStore.State.copy$default(state, null, 29);
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateAlphaDeepLinkStateAction) {
            return DebugMenuStore.State.copy$default(state, null, 27);
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.SetStoreTypeAction) {
            // This is the only branch that puts a value from the message into the copy: the store
            // type it carries.
            return DebugMenuStore.State.copy$default(state, ((DebugMenuStoreFactory.DebugMenuAction.SetStoreTypeAction) debugMenuAction).storeType, 23);
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdatePushInfoAction) {
            state.pushServiceInfoState.getClass();
            // The message carries no payload, so these null checks always throw.
            Intrinsics.checkNotNullParameter(null, "service");
            Intrinsics.checkNotNullParameter(null, "token");
            new DebugMenuStore.PushServiceInfoState(null, null);
            throw null;
        } else {
            // Reached only by a DebugMenuAction subclass that has no branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
