/*
 * Turns a ShowAllEvent into a navigation effect. executeIntent reads the current state through the
 * store context and finds the first block whose id matches the event. For a categories, records or
 * streams block it emits the matching open-listing effect with the block's title and source URL; a
 * group block is first resolved to its selected inner block. If emit suspends, the suspension
 * marker is handed back to the caller unchanged. Every other path ends with Unit and no effect,
 * including other event types, unknown ids and unsupported block kinds.
 */
package live.sollevel.dashboard.domain.store;

import java.util.Iterator;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.vkplay.dashboard.domain.store.DashboardStoreEffects;

/**
 * Has no fields. All input comes from the intent and from the state read through storeContext at
 * call time.
 */
public final class BlockIntentExecutor implements DashboardStoreEffects {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, DashboardStore.Event intent, Continuation continuation) {
        if (intent instanceof DashboardStore.Event.ShowAllEvent) {
            // Find the block whose "show all" was requested.
            Iterator it = ((Iterable) ((DashboardStore.State) storeContext.getState.invoke()).getBlocks()).iterator();
            // Holds the match, or null once the iterator is exhausted. If several blocks share an
            // id, the first one in list order wins because the loop breaks on the first equal id.
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                // areEqual accepts nulls on both sides, so a null block id matches only a null
                // event id.
                if (Intrinsics.areEqual(((DashboardBlock) candidate).getId(), ((DashboardStore.Event.ShowAllEvent) intent).getId())) {
                    break;
                }
            }
            DashboardBlock foundBlock = (DashboardBlock) candidate;
            if (foundBlock != null) {
                // Each of the three listing kinds maps to its own effect type. A block that is
                // none of them and not a group produces no effect.
                if (foundBlock instanceof DashboardBlock.Categories) {
                    DashboardBlock.Categories categories = (DashboardBlock.Categories) foundBlock;
                    String title = categories.getTitle();
                    // A missing title becomes an empty string, so the effect always gets a
                    // non-null title; the source URL is passed on as it is.
                    if (title == null) {
                        title = "";
                    }
                    Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenCategoriesListingEffect(title, categories.getSourceUrl()), continuation);
                    // Under the coroutine suspension protocol a suspended callee's marker must be
                    // returned to the caller, so the caller can be resumed once emit completes.
                    if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return dispatchResult;
                    }
                    return Unit.INSTANCE;
                }
                if (foundBlock instanceof DashboardBlock.Records) {
                    DashboardBlock.Records records = (DashboardBlock.Records) foundBlock;
                    String title = records.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenRecordsListingEffect(title, records.getSourceUrl()), continuation);
                    if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return dispatchResult;
                    }
                    return Unit.INSTANCE;
                }
                if (foundBlock instanceof DashboardBlock.Streams) {
                    DashboardBlock.Streams streams = (DashboardBlock.Streams) foundBlock;
                    String title = streams.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenStreamsListingEffect(title, streams.getSourceUrl()), continuation);
                    if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return dispatchResult;
                    }
                    return Unit.INSTANCE;
                }
                if (foundBlock instanceof DashboardBlock.GroupBlock) {
                    // A group opens the listing of its currently selected block.
                    DashboardBlock.GroupBlock groupBlock = (DashboardBlock.GroupBlock) foundBlock;
                    // getOrNull returns null for an index outside the list. For example,
                    // selectedIndex 3 with two inner blocks emits nothing and returns Unit.
                    DashboardBlock selectedBlock = kotlin.collections.CollectionsKt.getOrNull(groupBlock.blocks, groupBlock.selectedIndex);
                    if (selectedBlock != null) {
                        if (selectedBlock instanceof DashboardBlock.Categories) {
                            DashboardBlock.Categories categories2 = (DashboardBlock.Categories) selectedBlock;
                            String title = categories2.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenCategoriesListingEffect(title, categories2.getSourceUrl()), continuation);
                            if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return dispatchResult;
                            }
                            return Unit.INSTANCE;
                        }
                        // Records is handled after this check. An inner block of any kind other
                        // than the three listing kinds falls through to the Unit return below
                        // without emitting.
                        if (!(selectedBlock instanceof DashboardBlock.Records)) {
                            if (selectedBlock instanceof DashboardBlock.Streams) {
                                DashboardBlock.Streams streams2 = (DashboardBlock.Streams) selectedBlock;
                                String title = streams2.getTitle();
                                if (title == null) {
                                    title = "";
                                }
                                Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenStreamsListingEffect(title, streams2.getSourceUrl()), continuation);
                                if (dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return dispatchResult;
                                }
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        DashboardBlock.Records records2 = (DashboardBlock.Records) selectedBlock;
                        String title = records2.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Object dispatchResult = storeContext.emit(new DashboardStore.Effect.OpenRecordsListingEffect(title, records2.getSourceUrl()), continuation);
                        // Any result other than the suspension marker collapses to Unit. Only the
                        // marker is returned from here; otherwise control continues to the final
                        // Unit return.
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (dispatchResult != coroutineSingletons) {
                            dispatchResult = Unit.INSTANCE;
                        }
                        if (dispatchResult != coroutineSingletons) {
                            dispatchResult = Unit.INSTANCE;
                        }
                        if (dispatchResult == coroutineSingletons) {
                            return dispatchResult;
                        }
                    }
                }
            }
        }
        // Reached for intents other than ShowAllEvent, for an id with no matching block, for a
        // group with no valid selection, and after a non-suspending emit in the group's records
        // branch.
        return Unit.INSTANCE;
    }
}
