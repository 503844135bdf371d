/*
 * Turns bottom-sheet actions into one-shot effects, and builds the effect payload from the
 * arguments held by the provider that created it. Construction passes the config provider and both
 * intent-delegate sets to SuspendDelegationExecutor. The provider passes itself in, so the
 * executor and the provider reference each other.
 */
package live.sollevel.domain;

import kotlin.Unit;

import app.config2.ConfigProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

public final class RalvoVikBottomSheetExecutor extends SuspendDelegationExecutor<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.Navigation, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect> {
    /**
     * This is the provider that constructs this executor. Only its args are read here, and only
     * when an ActionClick is handled. The provider assigns args before creating the executor, so
     * the URL is available by then.
     */
    public final RalvoVikBottomSheetStoreProvider storeProvider;

    public RalvoVikBottomSheetExecutor(ConfigProvider configProvider, Set intentDelegates, Set intentDelegatesFactory, RalvoVikBottomSheetStoreProvider ralvoVikBottomSheetStoreProvider) {
        super(configProvider, intentDelegates, intentDelegatesFactory);
        this.storeProvider = ralvoVikBottomSheetStoreProvider;
    }

    @Override
    public final Object executeIntent(RalvoVikBottomSheetStore.Action action, ExecutorContext executorContext, Continuation continuation) {
        // BackClick emits CloseSheet, and ActionClick emits ActionClick with the blog URL. Any other action emits
        // nothing and returns Unit.
        if (!(action instanceof RalvoVikBottomSheetStore.Action.BackClick)) {
            if (action instanceof RalvoVikBottomSheetStore.Action.ActionClick) {
                Object emit = publish(new RalvoVikBottomSheetStore.Effect.ActionClick(this.storeProvider.args.getBlogUrl()), continuation);
                // publish may suspend. Returning COROUTINE_SUSPENDED tells the coroutine machinery
                // that the call will resume later. Any other return value means the emit finished
                // at once, so the method completes with Unit.
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
            }
        } else {
            Object emit2 = publish(RalvoVikBottomSheetStore.Effect.CloseSheet.INSTANCE, continuation);
            return emit2 == CoroutineSingletons.COROUTINE_SUSPENDED ? emit2 : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
