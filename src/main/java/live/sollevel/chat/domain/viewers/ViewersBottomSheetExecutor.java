/*
 * Turns the ExpandHeader intent into an ExpandHeader action that carries the same header. Every
 * other intent returns Unit without any dispatch.
 */
package live.sollevel.chat.domain.viewers;

import kotlin.Unit;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.Continuation;

public final class ViewersBottomSheetExecutor extends SuspendDelegationExecutor<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
    public ViewersBottomSheetExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(ViewersBottomSheetStore.Intent storeIntent, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        ViewersBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof ViewersBottomSheetStore.Intent.ExpandHeader) {
            // Builds the action from the intent's own header object and dispatches it; the
            // action's constructor rejects a null header.
            dispatch(new ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader(((ViewersBottomSheetStore.Intent.ExpandHeader) intent).getHeader()));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
