package live.sollevel.chat.domain.viewers;

import dh.q_2;

import app.config2.ConfigProvider;

import java.util.Set;

import p6.StoreContext;

/**
 * Handles only ExpandHeader; other intents complete at once without dispatching anything.
 */
public final class ViewersBottomSheetExecutor extends StoreContext<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
    public ViewersBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(ViewersBottomSheetStore.Intent storeIntent, StoreContext.ExecutorContext<ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> executorContext, hh.d_2<? super q_2> continuation) {
        ViewersBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof ViewersBottomSheetStore.Intent.ExpandHeader) {
            // Dispatches an ExpandHeader action carrying the same header as the intent.
            Object dispatched = dispatch(new ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader(((ViewersBottomSheetStore.Intent.ExpandHeader) intent).header), continuation);
            // A suspension marker from dispatch is returned as is; otherwise q_2.a.
            return dispatched == ih.a_2.COROUTINE_SUSPENDED ? dispatched : q_2.a;
        }
        return q_2.a;
    }
}
