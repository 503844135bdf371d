/*
 * Acts as a suspending action delegate of the main store. Every action other than Logout returns
 * at once. Logout keeps the calling coroutine inside a flow collection whose collector is given
 * both the store context and this handler.
 */
package live.boosty.domain.main.store;

import browser.CustomTabsSupport;

import app.auth.OAuthResultFlow;

import kotlin.Unit;

import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.remoteconfig.ConfigValueReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles only Logout. It collects the OAuth result flow and passes each item to
 * SezamAuthUrlLoader.
 */
public final class SezamAuthActionHandler implements Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect> {

    public final OAuthResultFlow sezamAuthChannel;
    public final CustomTabsSupport customTabsManager;
    public final ConfigValueReader featureManager;

    public SezamAuthActionHandler(final OAuthResultFlow sezamAuthChannel, final CustomTabsSupport customTabsManager, final ConfigValueReader featureManager) {
        Intrinsics.checkNotNullParameter(sezamAuthChannel, "sezamAuthChannel");
        Intrinsics.checkNotNullParameter(customTabsManager, "customTabsManager");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        this.sezamAuthChannel = sezamAuthChannel;
        this.customTabsManager = customTabsManager;
        this.featureManager = featureManager;
    }

    @Override
    public Object executeAction(SuspendDelegationExecutor storeContext, MainStore.Action obj, kotlin.coroutines.Continuation continuation) {
        MainStore.Action action = (MainStore.Action) obj;
        // Retry and any other action fall through to the final return without touching the flow.
        if (Intrinsics.areEqual(action, MainStore.Action.Logout.INSTANCE)) {
            MutableSharedFlow mutableFlow = sezamAuthChannel.getMutableFlow();
            // A new loader is created for each Logout, so each call collects with its own
            // collector.
            SezamAuthUrlLoader sezamAuthUrlLoader = new SezamAuthUrlLoader(storeContext, this);
            // Suspends until the flow collection completes
            Object collect = mutableFlow.collect(sezamAuthUrlLoader, continuation);
            // Follows the Kotlin suspend convention: the continuation is passed to collect, and a
            // COROUTINE_SUSPENDED result is returned upward so the caller suspends too. Any other
            // result means collection finished, and Unit is returned.
            if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
