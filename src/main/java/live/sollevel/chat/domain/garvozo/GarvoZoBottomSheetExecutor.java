package live.sollevel.chat.domain.garvozo;

import dh.q_2;

import app.config2.ConfigProvider;

import java.util.Set;

import p6.StoreContext;

/**
 * Handles only ScreenOpened itself; every other intent finishes at once with no effect.
 */
public final class GarvoZoBottomSheetExecutor extends StoreContext<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
    public GarvoZoBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public Object executeIntent(GarvoZoBottomSheetStore.Intent storeIntent, StoreContext.ExecutorContext<GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> executorContext, hh.d_2<? super q_2> continuation) {
        GarvoZoBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof GarvoZoBottomSheetStore.Intent.ScreenOpened) {
            // Opening the screen publishes Dismiss straight away.
            Object published = publish(GarvoZoBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            // A suspension marker from publish is passed back unchanged so the coroutine can
            // resume later; any other result becomes q_2.a.
            return published == ih.a_2.COROUTINE_SUSPENDED ? published : q_2.a;
        }
        return q_2.a;
    }
}
