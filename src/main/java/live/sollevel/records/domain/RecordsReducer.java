/*
 * Computes the next State from the current State and one RecordsUpdate, keeping every field the
 * update does not touch. The user, selected-record and block updates all rebuild the item list
 * through markRecordFlags, so the isSelected and isOwner flags on each record follow the latest
 * server id and user id. A fullscreen update leaves the list as it is.
 */
package live.sollevel.records.domain;

import com.dravotra.core.auth.User;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;
import com.arkivanov.mvikotlin.core.store.Reducer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each RecordsUpdate into a new State. Any RecordsUpdate subclass without a branch here
 * throws NoWhenBranchMatchedException, so a new update type needs a branch.
 */
public final class RecordsReducer implements Reducer {

    @Override
    public final Object reduce(Object stateObject, Object resultObject) {
        // Both arguments arrive as Object and are cast here, so anything other than a State and a
        // RecordsUpdate fails with ClassCastException before any branch runs.
        RecordsStore.State state = (RecordsStore.State) stateObject;
        RecordsStoreModule.RecordsUpdate result = (RecordsStoreModule.RecordsUpdate) resultObject;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        RecordsStore.State newState;
        if (result instanceof RecordsStoreModule.RecordsUpdate.UpdateUser) {
            User user = ((RecordsStoreModule.RecordsUpdate.UpdateUser) result).user;
            // A null user gives a null userId, and markRecordFlags then marks as owned only
            // records whose owner id is also null, since Intrinsics.areEqual treats two nulls as
            // equal.
            String userId = user != null ? user.getId() : null;
            newState = state.copy(state.getArgs(), state.isLoading(), markRecordFlags(state.getRecordServerId(), user != null ? user.getId() : null, state.getRecordsItems()), userId, state.getRecordServerId(), state.isFullscreen());
        } else if (result instanceof RecordsStoreModule.RecordsUpdate.UpdateRecordServerId) {
            String updatedRecordServerId = ((RecordsStoreModule.RecordsUpdate.UpdateRecordServerId) result).recordServerId;
            newState = state.copy(state.getArgs(), state.isLoading(), markRecordFlags(updatedRecordServerId, state.getUserId(), state.getRecordsItems()), state.getUserId(), updatedRecordServerId, state.isFullscreen());
        } else if (result instanceof UpdateBlocks) {
            // isLoading can only stay true or turn false here. For example, true with keepLoading
            // false gives false, and once it is false it stays false, because no branch sets it
            // back to true.
            newState = state.copy(state.getArgs(), state.isLoading() && ((UpdateBlocks) result).keepLoading, markRecordFlags(state.getRecordServerId(), state.getUserId(), ((UpdateBlocks) result).blocks), state.getUserId(), state.getRecordServerId(), state.isFullscreen());
        } else {
            if (!(result instanceof RecordsStoreModule.RecordsUpdate.UpdateFullscreen)) {
                throw new NoWhenBranchMatchedException();
            }

            newState = state.copy(state.getArgs(), state.isLoading(), state.getRecordsItems(), state.getUserId(), state.getRecordServerId(), ((RecordsStoreModule.RecordsUpdate.UpdateFullscreen) result).isFullscreen);
        }

        return newState;
    }

    // Marks each record as the selected one and as owned by the given user.
    public static ArrayList markRecordFlags(String selectedServerId, String ownerId, List items) {
        Iterable iterable = (Iterable) items;
        // The result is pre-sized to the input size when the input is a Collection, or to 10
        // otherwise. The input list is not modified, and an empty input gives an empty list.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RecordItem item : (Iterable<RecordItem>) iterable) {
            if (item instanceof RecordItem.RecordContent) {
                RecordItem.RecordContent content = (RecordItem.RecordContent) item;
                // Flags come from plain comparisons: with selectedServerId "a" and records "a" and
                // "b", only the first gets isSelected true. Items that are not RecordContent pass
                // through unchanged and in order.
                boolean isSelected = Intrinsics.areEqual(content.getRecord().getServerId(), selectedServerId);
                Record record = content.getRecord();
                boolean isOwner = Intrinsics.areEqual(record.getBlog().getOwner().id, ownerId);
                Intrinsics.checkNotNullParameter(record, "record");
                item = new RecordItem.RecordContent(record, isSelected, isOwner);
            }
            destination.add(item);
        }
        return destination;
    }
}
