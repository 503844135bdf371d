package live.sollevel.records.domain;

import com.dravotra.core.auth.User;
import com.google.android.gms.internal.cast.k9_2;

import eh.p_2;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

/**
 * Turns each RecordsUpdate into a new State. Any RecordsUpdate subclass without a branch here
 * throws k9_2, so a new update type needs a branch.
 */
public final class RecordsReducer implements i7.c_2 {

    @Override
    public final Object a(Object stateObject, Object resultObject) {
        RecordsStore.State state = (RecordsStore.State) stateObject;
        RecordsStoreModule.RecordsUpdate result = (RecordsStoreModule.RecordsUpdate) resultObject;
        rh.j_2.f(state, "<this>");
        rh.j_2.f(result, "result");
        RecordsStore.State newState;
        if (result instanceof RecordsStoreModule.RecordsUpdate.UpdateUser) {
            User user = ((RecordsStoreModule.RecordsUpdate.UpdateUser) result).user;
            // A null user leaves userId null, and then no record is flagged as owned unless its
            // owner id is also null.
            String userId = user != null ? user.id : null;
            // Ownership flags are rebuilt against the new user while the selection keeps using the
            // stored recordServerId.
            newState = RecordsStore.State.copy$default(state, false, markRecordFlags(state.recordServerId, user != null ? user.id : null, state.recordsItems), userId, (String) null, false, 51);
        } else if (result instanceof RecordsStoreModule.RecordsUpdate.UpdateRecordServerId) {
            String updatedRecordServerId = ((RecordsStoreModule.RecordsUpdate.UpdateRecordServerId) result).recordServerId;
            // Selection flags are rebuilt for the new id; ownership still uses the stored userId.
            newState = RecordsStore.State.copy$default(state, false, markRecordFlags(updatedRecordServerId, state.userId, state.recordsItems), (String) null, updatedRecordServerId, false, 43);
        } else if (result instanceof UpdateBlocks) {
            // Loading stays on only if it was already on and the update asks to keep it. New
            // blocks are flagged right away, so fresh pages show the current selection and owner.
            newState = RecordsStore.State.copy$default(state, state.isLoading && ((UpdateBlocks) result).keepLoading, markRecordFlags(state.recordServerId, state.userId, ((UpdateBlocks) result).blocks), (String) null, (String) null, false, 57);
        } else {
            if (!(result instanceof RecordsStoreModule.RecordsUpdate.UpdateFullscreen)) {
                throw new k9_2();
            }

            // Only isFullscreen comes from the update; the list is not re-flagged.
            newState = RecordsStore.State.copy$default(state, false, (List) null, (String) null, (String) null, ((RecordsStoreModule.RecordsUpdate.UpdateFullscreen) result).isFullscreen, 31);
        }

        return newState;
    }

    // Marks each record as the selected one and as owned by the given user.
    public static ArrayList markRecordFlags(String selectedServerId, String ownerId, List items) {
        Iterable iterable = (Iterable) items;
        ArrayList destination = new ArrayList<>(p_2.u0(iterable));
        for (RecordItem item : (Iterable<RecordItem>) iterable) {
            if (item instanceof RecordItem.RecordContent) {
                RecordItem.RecordContent content = (RecordItem.RecordContent) item;
                boolean isSelected = rh.j_2.a(content.record.serverId, selectedServerId);
                Record record = content.record;
                boolean isOwner = rh.j_2.a(record.blog.owner.id, ownerId);
                rh.j_2.f(record, "record");
                // A fresh RecordContent replaces the old one rather than changing it in place.
                item = new RecordItem.RecordContent(record, isSelected, isOwner);
            }
            destination.add(item);
        }
        return destination;
    }
}
