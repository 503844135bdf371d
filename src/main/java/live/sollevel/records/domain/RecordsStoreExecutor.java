package live.sollevel.records.domain;

import kotlin.Unit;

import p6.c_2$h;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles UpdateFullscreenIntent, CloseClick and the Dismiss action directly; other intents and
 * actions end with Unit.INSTANCE.
 */
public final class RecordsStoreExecutor extends p6.c_2<RecordsStore.Intent, RecordsStore.Action, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {

    public final RecordsStoreModule module;

    public RecordsStoreExecutor(
        e6.a_2 dispatchersProvider,
        Set intentDelegates,
        Set actionDelegates,
        RecordsStoreModule module
    ) {
        this.module = module;
        // module is set before the super call, so it already holds a value whenever the base
        // constructor runs.
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }


    @Override
    public final Object g(Object intentObject, c_2$h context, Continuation continuation) {
        RecordsStore.Intent intent = (RecordsStore.Intent) intentObject;
        Object result;
        if (intent instanceof RecordsStore.Intent.UpdateFullscreenIntent) {
            // The fullscreen flag is copied from the intent into an UpdateFullscreen, which
            // RecordsReducer applies.
            result = this.e(new RecordsStoreModule.RecordsUpdate.UpdateFullscreen(((RecordsStore.Intent.UpdateFullscreenIntent) intent).isFullscreen), continuation);
            // A suspension marker is returned as-is so this call resumes later instead of
            // completing early.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (intent instanceof RecordsStore.Intent.CloseActions.CloseClick) {
            // CloseClick emits the Back effect and does not change State.
            result = this.i(RecordsStore.Effect.Back.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }


    @Override
    public final Object f(Object action, c_2$h context, Continuation continuation) {
        if (action instanceof RecordsStore.Action.Dismiss) {
            // On Dismiss, each value from videoChannel.a() is handled by ExecuteActionLambda for
            // this executor.
            Object result = c9.e_2.m(this.module.videoChannel.a(), new ExecuteActionLambda(this, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
