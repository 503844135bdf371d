/*
 * Computes the next debug-menu State from the current State and a DebugMenuAction dispatched by
 * the executor. Each branch passes the five State fields to copy in a fixed order. Exactly one of
 * them is replaced and the rest are read back from the current state.
 */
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
        // Both the state and the message must be non-null.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(debugMenuAction, "result");
        if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateServerAction) {
            // copy takes serverType, widgetsBranchName, alphaDeepLinkEnabled, storeType and
            // pushServiceInfoState, in that order. For example, UpdateWidgetsBranchAction("dev")
            // applied to a state whose branch is "main" changes only the branch, to "dev".
            return state.copy(((DebugMenuStoreFactory.DebugMenuAction.UpdateServerAction) debugMenuAction).serverType, state.getWidgetsBranchName(), state.getAlphaDeepLinkEnabled(), state.getStoreType(), state.getPushServiceInfoState());
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateWidgetsBranchAction) {
            return state.copy(state.getServerType(), ((DebugMenuStoreFactory.DebugMenuAction.UpdateWidgetsBranchAction) debugMenuAction).branchName, state.getAlphaDeepLinkEnabled(), state.getStoreType(), state.getPushServiceInfoState());
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdateAlphaDeepLinkStateAction) {
            // The flag is always set to false, because the message carries no value.
            return state.copy(state.getServerType(), state.getWidgetsBranchName(), false, state.getStoreType(), state.getPushServiceInfoState());
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.SetStoreTypeAction) {
            return state.copy(state.getServerType(), state.getWidgetsBranchName(), state.getAlphaDeepLinkEnabled(), ((DebugMenuStoreFactory.DebugMenuAction.SetStoreTypeAction) debugMenuAction).storeType, state.getPushServiceInfoState());
        } else if (debugMenuAction instanceof DebugMenuStoreFactory.DebugMenuAction.UpdatePushInfoAction) {
            DebugMenuStoreFactory.DebugMenuAction.UpdatePushInfoAction updatePushInfo = (DebugMenuStoreFactory.DebugMenuAction.UpdatePushInfoAction) debugMenuAction;
            // Both push fields change together, through a new PushServiceInfoState built from the
            // message's service and token.
            return state.copy(state.getServerType(), state.getWidgetsBranchName(), state.getAlphaDeepLinkEnabled(), state.getStoreType(), new DebugMenuStore.PushServiceInfoState(updatePushInfo.service, updatePushInfo.token));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
