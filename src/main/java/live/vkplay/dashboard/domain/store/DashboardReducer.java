/*
 * Builds the next dashboard State from the current State and one DashboardIntent. It returns a
 * copy in which only the fields the intent touches change, and no branch alters fullScreenError or
 * isCategoriesPersonalisationAvailable. Intents that add blocks build the matching DashboardBlock
 * and place it with DashboardBlockUpserter.upsertBlock on a mutable copy of the block list. An
 * existing block with the same id is replaced where it stands, and a new one lands at the intent's
 * index. The other intents set the refresh flag, clear or remove blocks, change the stream filter,
 * set a group block's selected index or swap the user.
 */
package live.vkplay.dashboard.domain.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import live.boosty.domain.dashboard.StreamFilterType;
import live.sollevel.models.domain.dashboard.ButtonType;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;


import kotlin.jvm.internal.Intrinsics;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;

public final class DashboardReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object result) {
        // These casts are unchecked, so the store must pass a DashboardStore.State and a
        // DashboardIntent; anything else throws ClassCastException before any branch runs.
        DashboardStore.State $this$reduce = (DashboardStore.State) obj;
        DashboardStoreFactory.DashboardIntent result2 = (DashboardStoreFactory.DashboardIntent) result;
        Intrinsics.checkNotNullParameter($this$reduce, "<this>");
        Intrinsics.checkNotNullParameter(result2, "result");
        // The filter is updated in two places: the state's streamFilterType, and every
        // TopButtonsBlock, which is rebuilt so its filter matches the state.
        if (result2 instanceof DashboardStoreFactory.DashboardIntent.UpdateStreamFilterType) {
            StreamFilterType streamFilterType = ((DashboardStoreFactory.DashboardIntent.UpdateStreamFilterType) result2).type;
            List<DashboardBlock> list = $this$reduce.getBlocks();
            Iterable<DashboardBlock> $this$map$iv = list;
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (DashboardBlock item$iv$iv : $this$map$iv) {
                DashboardBlock $this$reduce$copy$default$iv$iv = item$iv$iv;
                // Only TopButtonsBlock entries are rebuilt, with the same id and buttons. All
                // other blocks pass through as the same objects, and list order is kept.
                if ($this$reduce$copy$default$iv$iv instanceof DashboardBlock.TopButtonsBlock) {
                    String str = ((DashboardBlock.TopButtonsBlock) $this$reduce$copy$default$iv$iv).getId();
                    Intrinsics.checkNotNullParameter(str, "id");
                    List<ButtonType> list2 = ((DashboardBlock.TopButtonsBlock) $this$reduce$copy$default$iv$iv).getButtons();
                    Intrinsics.checkNotNullParameter(list2, "buttons");
                    StreamFilterType streamFilterType2 = ((DashboardStoreFactory.DashboardIntent.UpdateStreamFilterType) result2).type;
                    Intrinsics.checkNotNullParameter(streamFilterType2, "streamFilterType");
                    $this$reduce$copy$default$iv$iv = new DashboardBlock.TopButtonsBlock(str, list2, streamFilterType2);
                }
                destination$iv$iv.add($this$reduce$copy$default$iv$iv);
            }
            // copy takes its fields in this order: filter, refreshing flag, full-screen error,
            // blocks, personalisation flag, user.
            return $this$reduce.copy(streamFilterType, $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), (List) destination$iv$iv, $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
        } else if (Intrinsics.areEqual(result2, DashboardStoreFactory.DashboardIntent.Refresh.INSTANCE)) {
            return $this$reduce.copy($this$reduce.getStreamFilterType(), true, $this$reduce.getFullScreenError(), $this$reduce.getBlocks(), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
        } else {
            if (Intrinsics.areEqual(result2, DashboardStoreFactory.DashboardIntent.Reload.INSTANCE)) {
                // In this reducer Reload only clears isRefreshing; the blocks are kept.
                return $this$reduce.copy($this$reduce.getStreamFilterType(), false, $this$reduce.getFullScreenError(), $this$reduce.getBlocks(), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            }
            if (Intrinsics.areEqual(result2, DashboardStoreFactory.DashboardIntent.ClearBlocks.INSTANCE)) {
                // Swaps the block list for the shared empty list, while isRefreshing and every
                // other field stay as they were.
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), EmptyList.INSTANCE, $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            }
            // Removes every block whose id equals the intent's id, not just the first. An unknown
            // id yields a new list with the same content.
            if (result2 instanceof DashboardStoreFactory.DashboardIntent.DeleteBlock) {
                Iterable list$iv = CollectionsKt.toMutableList($this$reduce.getBlocks());
                Collection destination$iv$iv2 = new ArrayList();
                for (Object element$iv$iv : list$iv) {
                    DashboardBlock block$iv$iv = (DashboardBlock) element$iv$iv;
                    if (!Intrinsics.areEqual(block$iv$iv.getId(), ((DashboardStoreFactory.DashboardIntent.DeleteBlock) result2).id)) {
                        destination$iv$iv2.add(element$iv$iv);
                    }
                }
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), (List) destination$iv$iv2, $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddLoadingBlock) {
                // The copy matters because upsertBlock inserts into the list it receives, so
                // passing getBlocks() directly would change the current state's list.
                ArrayList $this$utils = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                DashboardStoreFactory.DashboardIntent.AddLoadingBlock add = (DashboardStoreFactory.DashboardIntent.AddLoadingBlock) result2;
                // A loading placeholder is placed by id like any other block, so a later Add
                // intent carrying the same id replaces it at the same position.
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils, add.index, add.loadingBlock), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddStreams) {
                ArrayList $this$utils2 = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                DashboardStoreFactory.DashboardIntent.AddStreams add2 = (DashboardStoreFactory.DashboardIntent.AddStreams) result2;
                // The intent's index only takes effect when no block with this id exists yet;
                // otherwise the block replaces the old one where it stands.
                DashboardBlock.Streams streams = new DashboardBlock.Streams(add2.id, add2.title, add2.isAllButtonEnabled, add2.expandUrl, add2.streams, add2.sourceUrl);
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils2, add2.index, streams), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddRecords) {
                ArrayList $this$utils3 = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                DashboardStoreFactory.DashboardIntent.AddRecords add3 = (DashboardStoreFactory.DashboardIntent.AddRecords) result2;
                // Same path as Streams, but the block carries the intent's records list.
                DashboardBlock.Records records = new DashboardBlock.Records(add3.id, add3.title, add3.isAllButtonEnabled, add3.expandUrl, add3.records, add3.sourceUrl);
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils3, add3.index, records), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddTopButtons) {
                ArrayList $this$utils4 = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                // The new TopButtonsBlock takes the state's current filter, not a value from the
                // intent, so it matches what UpdateStreamFilterType last set.
                StreamFilterType streamFilterType3 = $this$reduce.getStreamFilterType();
                DashboardStoreFactory.DashboardIntent.AddTopButtons add4 = (DashboardStoreFactory.DashboardIntent.AddTopButtons) result2;
                DashboardBlock.TopButtonsBlock topButtonsBlock = new DashboardBlock.TopButtonsBlock(add4.id, add4.buttons, streamFilterType3);
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils4, add4.index, topButtonsBlock), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddCategories) {
                ArrayList $this$utils5 = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                DashboardStoreFactory.DashboardIntent.AddCategories add5 = (DashboardStoreFactory.DashboardIntent.AddCategories) result2;
                // Same path as Streams, but the block carries the intent's categories list.
                DashboardBlock.Categories categories = new DashboardBlock.Categories(add5.id, add5.title, add5.isAllButtonEnabled, add5.expandUrl, add5.categories, add5.sourceUrl);
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils5, add5.index, categories), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.AddGroupBlock) {
                ArrayList $this$utils6 = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBlocks());
                DashboardStoreFactory.DashboardIntent.AddGroupBlock add6 = (DashboardStoreFactory.DashboardIntent.AddGroupBlock) result2;
                // Turns each nested intent into a child block. Only AddCategories, AddStreams and
                // AddRecords produce one; any other nested type is skipped without an error, and
                // child order follows results.
                Iterable $this$map$iv2 = add6.results;
                Collection destination$iv$iv3 = new ArrayList();
                for (Object element$iv$iv2 : $this$map$iv2) {
                    DashboardStoreFactory.DashboardIntent it = (DashboardStoreFactory.DashboardIntent) element$iv$iv2;
                    DashboardBlock dashboardBlock = null;
                    if (it instanceof DashboardStoreFactory.DashboardIntent.AddCategories) {
                        dashboardBlock = new DashboardBlock.Categories(((DashboardStoreFactory.DashboardIntent.AddCategories) it).id, ((DashboardStoreFactory.DashboardIntent.AddCategories) it).title, ((DashboardStoreFactory.DashboardIntent.AddCategories) it).isAllButtonEnabled, ((DashboardStoreFactory.DashboardIntent.AddCategories) it).expandUrl, ((DashboardStoreFactory.DashboardIntent.AddCategories) it).categories, ((DashboardStoreFactory.DashboardIntent.AddCategories) it).sourceUrl);
                    } else if (it instanceof DashboardStoreFactory.DashboardIntent.AddStreams) {
                        dashboardBlock = new DashboardBlock.Streams(((DashboardStoreFactory.DashboardIntent.AddStreams) it).id, ((DashboardStoreFactory.DashboardIntent.AddStreams) it).title, ((DashboardStoreFactory.DashboardIntent.AddStreams) it).isAllButtonEnabled, ((DashboardStoreFactory.DashboardIntent.AddStreams) it).expandUrl, ((DashboardStoreFactory.DashboardIntent.AddStreams) it).streams, ((DashboardStoreFactory.DashboardIntent.AddStreams) it).sourceUrl);
                    } else if (it instanceof DashboardStoreFactory.DashboardIntent.AddRecords) {
                        dashboardBlock = new DashboardBlock.Records(((DashboardStoreFactory.DashboardIntent.AddRecords) it).id, ((DashboardStoreFactory.DashboardIntent.AddRecords) it).title, ((DashboardStoreFactory.DashboardIntent.AddRecords) it).isAllButtonEnabled, ((DashboardStoreFactory.DashboardIntent.AddRecords) it).expandUrl, ((DashboardStoreFactory.DashboardIntent.AddRecords) it).records, ((DashboardStoreFactory.DashboardIntent.AddRecords) it).sourceUrl);
                    }
                    if (dashboardBlock != null) {
                        destination$iv$iv3.add(dashboardBlock);
                    }
                }
                // A group built here always starts with selected index 0, so replacing an existing
                // group with the same id also resets its selection.
                DashboardBlock.GroupBlock groupBlock = new DashboardBlock.GroupBlock(add6.id, add6.title, (List) destination$iv$iv3, 0);
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), DashboardBlockUpserter.upsertBlock($this$utils6, add6.index, groupBlock), $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (result2 instanceof DashboardStoreFactory.DashboardIntent.OnGroupBlockTitleClick) {
                // Finds the block by its position in the list, not by id, and changes it only if
                // that position holds a GroupBlock.
                Iterable<DashboardBlock> $this$mapIndexed$iv = $this$reduce.getBlocks();
                Collection destination$iv$iv4 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
                int index$iv$iv = 0;
                for (DashboardBlock item$iv$iv2 : $this$mapIndexed$iv) {
                    int index$iv$iv2 = index$iv$iv + 1;
                    // Throws if the position counter wraps around to a negative value.
                    if (index$iv$iv < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DashboardBlock it2 = item$iv$iv2;
                    // Example: with blocks [TopButtons, Streams, Group], blockIndex 2 rebuilds the
                    // group with the intent's selectedIndex. blockIndex 1 points at a Streams
                    // block and changes nothing, and so does an index past the end.
                    if (index$iv$iv == ((DashboardStoreFactory.DashboardIntent.OnGroupBlockTitleClick) result2).blockIndex && (it2 instanceof DashboardBlock.GroupBlock)) {
                        String groupId = ((DashboardBlock.GroupBlock) it2).getId();
                        Intrinsics.checkNotNullParameter(groupId, "id");
                        List<DashboardBlock> groupBlocks = ((DashboardBlock.GroupBlock) it2).getBlocks();
                        Intrinsics.checkNotNullParameter(groupBlocks, "blocks");
                        // The id, title and child blocks are kept, and the selected index is
                        // stored as given, with no check against the number of children.
                        it2 = new DashboardBlock.GroupBlock(groupId, ((DashboardBlock.GroupBlock) it2).getTitle(), groupBlocks, ((DashboardStoreFactory.DashboardIntent.OnGroupBlockTitleClick) result2).selectedIndex);
                    }
                    destination$iv$iv4.add(it2);
                    index$iv$iv = index$iv$iv2;
                }
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), (List) destination$iv$iv4, $this$reduce.isCategoriesPersonalisationAvailable(), $this$reduce.getUser());
            } else if (!(result2 instanceof DashboardStoreFactory.DashboardIntent.UpdateUser)) {
                throw new NoWhenBranchMatchedException();
            } else {
                // UpdateUser swaps only the user; the blocks and flags carry over unchanged.
                return $this$reduce.copy($this$reduce.getStreamFilterType(), $this$reduce.isRefreshing(), $this$reduce.getFullScreenError(), $this$reduce.getBlocks(), $this$reduce.isCategoriesPersonalisationAvailable(), ((DashboardStoreFactory.DashboardIntent.UpdateUser) result2).newUser);
            }
        }
    }
}
