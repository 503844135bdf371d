/*
 * Handles header taps in the viewers sheet. It flips the expanded flag of the section whose type
 * matches the tapped header and keeps every list as it is. It then rebuilds the flat item list
 * through ViewersStateBuilder with the same args as the main reducer, so hidden banned sections
 * stay hidden even if their flag changes.
 */
package viewers;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.boosty.presentation.stream.viewers.ViewersItem;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewersResultReducer implements Reducer<ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader> {

    public final ViewersBottomSheetArgs args;

    public ViewersResultReducer(ViewersBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.args = args;
    }

    /**
     * Example: a MODERATORS header with oldValue false returns true for section MODERATORS. For
     * section OWNER it returns false unchanged. A header has one type, so each tap changes at most
     * one flag.
     */
    public static boolean toggleSelected(ViewersItem.Header header, boolean oldValue, ViewersItem.Header.Type section) {
        if (header.getType() != section) {
            return oldValue;
        }
        return !oldValue;
    }

    @Override
    public ViewersBottomSheetStore.State reduce(ViewersBottomSheetStore.State state, ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        ViewersBottomSheetStore.State.ViewersState viewersState = state.getViewersState();
        ViewersItem.Header header = result.header;
        // Arguments alternate flag and list in section order: owner, moderators, viewers, timeout,
        // ban. Each list is passed back unchanged.
        ViewersBottomSheetStore.State.ViewersState updatedViewersState = viewersState.copy(
                toggleSelected(header, viewersState.isOwnerExpanded(), ViewersItem.Header.Type.OWNER),
                viewersState.getOwner(),
                toggleSelected(header, viewersState.isModeratorsExpanded(), ViewersItem.Header.Type.MODERATORS),
                viewersState.getModerators(),
                toggleSelected(header, viewersState.isUsersExpanded(), ViewersItem.Header.Type.VIEWERS),
                viewersState.getUsers(),
                toggleSelected(header, viewersState.isTemporaryBannedUsersExpanded(), ViewersItem.Header.Type.VIEWERS_WITH_TIMEOUT),
                viewersState.getTemporaryBannedUsers(),
                toggleSelected(header, viewersState.isPermanentBannedUsersExpanded(), ViewersItem.Header.Type.VIEWERS_WITH_BAN),
                viewersState.getPermanentBannedUsers()
        );

        // Throws IllegalArgumentException if the state holds no owner yet, for example when a tap
        // arrives before any load.
        return ViewersStateBuilder.buildState(state, updatedViewersState, this.args);
    }

}
