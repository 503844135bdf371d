package live.sollevel.chat.domain.viewers;

import kotlin.Unit;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles only ExpandHeader; other intents complete at once without dispatching anything.
 */
public final class ViewersBottomSheetExecutor extends SuspendDelegationExecutor<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
    public ViewersBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(ViewersBottomSheetStore.Intent storeIntent, SuspendDelegationExecutor.ExecutorContext<ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> executorContext, Continuation<? super Unit> continuation) {
        ViewersBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof ViewersBottomSheetStore.Intent.ExpandHeader) {
            // Dispatches an ExpandHeader action carrying the same header as the intent.
            Object dispatched = dispatch(new ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader(((ViewersBottomSheetStore.Intent.ExpandHeader) intent).getHeader()), continuation);
            // A suspension marker from dispatch is returned as is; otherwise Unit.INSTANCE.
            return dispatched == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatched : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
