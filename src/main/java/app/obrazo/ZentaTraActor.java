package app.obrazo;

import app.config2.ConfigProvider;
import app.ui.DiffItemCallbackKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraBootstrapper;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraExecutor;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import mvistore.StoreContext;

/**
 * Acts as both bootstrapper and executor for the hidden-categories store. It loads on the
 * LoadZentaTra action and handles the Retry and LoadMore intents.
 */
public final class ZentaTraActor implements ZentaTraBootstrapper, ZentaTraExecutor {
    public final rk.g_2<n4.b2_2<HiddenCategoryItem>> blocksData;
    public final n4.a_2<HiddenCategoryItem> blocks;
    public final rk.b1_2 toggles;

    public ZentaTraActor(rk.g_2<n4.b2_2<HiddenCategoryItem>> blocksData, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        NoOpListCallback callback = new NoOpListCallback();
        // The diff callback built here treats HiddenCategory items with equal ids as the same
        // entry.
        this.blocks = new n4.a_2<>(DiffItemCallbackKt.createDiffItemCallbackWithDefaults(HiddenCategoryDiffCallback.INSTANCE, null, null, 6), callback, dispatchersProvider.getReporter(), dispatchersProvider.getReporter());
        this.toggles = rk.d1_2.b(0, 0, 7);
    }

    @Override
    public final Object execute(StoreContext context, Object intent, Continuation continuation) {
        Object output;
        if (Intrinsics.areEqual((ZentaTraStore.ZentaTraAction) intent, ZentaTraStore.ZentaTraAction.LoadZentaTra.INSTANCE)) {
            output = ok.g0_2.c(new ExecuteActionCoroutine(this, context, null), continuation);
            // The suspend marker is passed back unchanged so the caller suspends. Any other result
            // becomes Unit.
            return output == CoroutineSingletons.COROUTINE_SUSPENDED ? output : Unit.INSTANCE;
        }
        // Actions other than LoadZentaTra do nothing and complete at once.
        output = Unit.INSTANCE;
        return output;
    }

    @Override
    public final Object handleIntent(StoreContext context, Object intent, Continuation continuation) {
        // The cast throws ClassCastException if intent is not a ZentaTraIntent.
        ZentaTraStore.ZentaTraIntent blocksIntent = (ZentaTraStore.ZentaTraIntent) intent;
        Object output;
        if (Intrinsics.areEqual(blocksIntent, ZentaTraStore.ZentaTraIntent.Retry.INSTANCE)) {
            // Retry is handled on blocks without suspending and completes with Unit.
            this.blocks.d();
        } else if (blocksIntent instanceof ZentaTraStore.ZentaTraIntent.LoadMore) {
            rk.b1_2 flow = this.toggles;
            int index = ((ZentaTraStore.ZentaTraIntent.LoadMore) blocksIntent).getIndex();
            // LoadMore pushes the requested index into toggles. This call may suspend.
            output = flow.b(new Integer(index), continuation);
            return output == CoroutineSingletons.COROUTINE_SUSPENDED ? output : Unit.INSTANCE;
        }
        output = Unit.INSTANCE;
        return output;
    }
}
