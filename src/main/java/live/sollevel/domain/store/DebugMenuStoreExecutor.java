/*
 * Turns debug-menu actions and intents into reducer messages or labels. Server and widgets-branch
 * intents become DebugMenuAction messages that are dispatched to the reducer. URL-settings and
 * push intents become published labels. The factory passed in is kept so that the SetStoreType
 * action can read the current store type from the factory's provider.
 */
package live.sollevel.domain.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.logger.StoreType;

public final class DebugMenuStoreExecutor extends SuspendDelegationExecutor<DebugMenuStore.Intent, DebugMenuStore.Action, DebugMenuStore.State, DebugMenuStoreFactory.DebugMenuAction, DebugMenuStore.Label> {

    /**
     * Back-reference that executeAction uses to reach storeTypeProvider. The factory builds this
     * executor inside its own constructor, after it has assigned that provider.
     */
    public final DebugMenuStoreFactory factory;

    public DebugMenuStoreExecutor(ConfigProvider dispatchersProvider, Set actionsDelegates, Set intentsDelegates, DebugMenuStoreFactory debugMenuStoreFactory) {
        super(dispatchersProvider, actionsDelegates, intentsDelegates);
        this.factory = debugMenuStoreFactory;
    }

    @Override
    public final Object executeAction(DebugMenuStore.Action obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        Object result;
        // Only SetStoreType does any work; any other Action returns Unit and dispatches nothing.
        // The store type is read each time the action runs, not when the executor is built.
        if (Intrinsics.areEqual((DebugMenuStore.Action) obj, DebugMenuStore.Action.SetStoreType.INSTANCE)) {
            dispatch(new DebugMenuStoreFactory.DebugMenuAction.SetStoreTypeAction((StoreType) this.factory.storeTypeProvider.lazyStoreType.getValue()));
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object executeIntent(DebugMenuStore.Intent obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        DebugMenuStore.Intent intent = (DebugMenuStore.Intent) obj;
        Object result;
        if (intent instanceof DebugMenuStore.Intent.SwitchServer) {
            dispatch(new DebugMenuStoreFactory.DebugMenuAction.UpdateServerAction(((DebugMenuStore.Intent.SwitchServer) intent).getServerType()));
        } else if (intent instanceof DebugMenuStore.Intent.ChangeWidgetsBranch) {
            dispatch(new DebugMenuStoreFactory.DebugMenuAction.UpdateWidgetsBranchAction(((DebugMenuStore.Intent.ChangeWidgetsBranch) intent).getBranchName()));
        } else if (intent instanceof DebugMenuStore.Intent.OpenUrlSettings) {
            // DebugMenuViewModel opens the URL settings screen on this label.
            result = publish(DebugMenuStore.Label.OpenUrlSettings.INSTANCE, continuation);
            // publish may suspend. If it returns COROUTINE_SUSPENDED, that marker is passed back
            // up so the coroutine machinery can resume later. Any other result means publish
            // finished, so Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (intent instanceof DebugMenuStore.Intent.SendPush) {
            DebugMenuStore.Intent.SendPush sendPush = (DebugMenuStore.Intent.SendPush) intent;
            // The push type's ordinal picks the label: 0 gives ShowSuccess, 1 gives ShowError and
            // 2 gives ShowInfo, each carrying the intent's text. Any other ordinal publishes
            // nothing and falls through to the Unit return at the end.
            int ordinal = sendPush.getType().ordinal();
            String text = sendPush.getText();
            if (ordinal == 0) {
                result = publish(new DebugMenuStore.Label.ShowSuccess(text), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            if (ordinal == 1) {
                result = publish(new DebugMenuStore.Label.ShowError(text), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            if (ordinal == 2) {
                result = publish(new DebugMenuStore.Label.ShowInfo(text), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached after the two dispatch branches, which complete at once, and for any intent that
        // matches no branch.
        result = Unit.INSTANCE;
        return result;
    }
}
