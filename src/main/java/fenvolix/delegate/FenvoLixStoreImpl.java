package fenvolix.delegate;

import app.config2.ConfigProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixBootstrapper;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixExecutor;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

/**
 * Executor and bootstrapper for the hidden-channels screen. It starts loading on the
 * LoadFenvoLix action and handles the retry, refresh and load-more intents.
 */
public final class FenvoLixStoreImpl implements FenvoLixBootstrapper, FenvoLixExecutor {

    public final rk.g_2<n4.b2_2<HiddenChannelItem>> blocksData;

    public final n4.a_2<HiddenChannelItem> differ;

    public final rk.b1_2 loadMoreEvents;

    /**
     * The reporter from dispatchersProvider is passed twice to the differ.
     */
    public FenvoLixStoreImpl(rk.g_2<n4.b2_2<HiddenChannelItem>> blocksData, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        // The list update callback does nothing.
        this.differ = new n4.a_2<>(DiffItemCallbackKt.createDiffCallback(HiddenChannelDiffCallback.INSTANCE, null, null, 6), new w4.b_2() {
            @Override
            public final void a(int first, int second) {
            }

            @Override
            public final void b(int first, int second) {
            }

            @Override
            public final void c(int first, int second) {
            }

            @Override
            public final void d(int first, int second, Object payload) {
            }
        }, dispatchersProvider.getReporter(), dispatchersProvider.getReporter());
        // Created once per store. LoadMore intents send their positions through it.
        this.loadMoreEvents = rk.d1_2.b(0, 0, 7);
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, Object action, Continuation continuation) {
        // Only LoadFenvoLix does work; any other action returns Unit at once.
        if (Intrinsics.areEqual(action, FenvoLixStore.Action.LoadFenvoLix.INSTANCE)) {
            Object result = ok.g0_2.c(new LoadFenvoLixActionLambda(this, storeContext, null), continuation);
            // If the launched work suspends, the suspension marker has to be returned unchanged so
            // the caller suspends too. Otherwise the result is Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, Object intent, Continuation continuation) {
        // Retry and Refresh call the differ directly and finish without suspending.
        if (Intrinsics.areEqual(intent, FenvoLixStore.Intent2.Retry.INSTANCE)) {
            this.differ.d();
        } else if (Intrinsics.areEqual(intent, FenvoLixStore.Intent2.Refresh.INSTANCE)) {
            this.differ.c();
        } else if (intent instanceof FenvoLixStore.Intent2.LoadMore) {
            // The position is boxed before sending. If sending suspends, the marker goes back to
            // the caller.
            Object result = this.loadMoreEvents.b(new Integer(((FenvoLixStore.Intent2.LoadMore) intent).position), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Any other intent is ignored.
        return Unit.INSTANCE;
    }
}
