/*
 * Builds the flat item list shown in the viewers sheet from a ViewersState. The owner, moderators
 * and viewers sections are always present; the timeout and ban sections are added only when args
 * grants rights. The list is stored back together with the unchanged user id and the given
 * viewersState.
 */
package viewers;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewersStateBuilder {

    /**
     * Emits a Header, then the rows if the section is expanded, then a Divider. Collapsed gives
     * [Header, Divider]. Expanded with two moderators gives [Header, m1, m2, Divider]. Expanded
     * but empty gives [Header, EmptyCategory, Divider], or [Header, Divider] when emptyType is
     * null.
     */
    public static void addSection(ArrayList arrayList, boolean expanded, List list, ViewersItem.Header.Type headerType, ViewersItem.EmptyCategory.Type emptyType) {
        arrayList.add(new ViewersItem.Header(headerType, expanded));
        if (expanded) {
            if (list == null || list.isEmpty()) {
                if (emptyType != null) {
                    arrayList.add(new ViewersItem.EmptyCategory(emptyType));
                }
            } else {
                arrayList.addAll(list);
            }
        }
        arrayList.add(ViewersItem.Divider.INSTANCE);
    }

    public static ViewersBottomSheetStore.State buildState(ViewersBottomSheetStore.State state, ViewersBottomSheetStore.State.ViewersState viewersState, ViewersBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(args, "args");

        ArrayList arrayList = new ArrayList();

        ViewersItem.Viewer owner = viewersState.getOwner();
        if (owner == null) {
            // A state without an owner cannot be shown, so this fails fast instead of building a
            // partial list.
            throw new IllegalArgumentException("Stream can't be without an author".toString());
        }

        // The owner becomes a one-element list with no empty type, since that list is never empty.
        addSection(arrayList, viewersState.isOwnerExpanded(), CollectionsKt.listOf(owner), ViewersItem.Header.Type.OWNER, null);
        addSection(arrayList, viewersState.isModeratorsExpanded(), viewersState.getModerators(), ViewersItem.Header.Type.MODERATORS, ViewersItem.EmptyCategory.Type.MODERATORS);
        addSection(arrayList, viewersState.isUsersExpanded(), viewersState.getUsers(), ViewersItem.Header.Type.VIEWERS, ViewersItem.EmptyCategory.Type.VIEWERS);

        // Without rights, both banned sections are left out even when their lists hold users.
        if (args.getHasAnyRights()) {
            addSection(arrayList, viewersState.isTemporaryBannedUsersExpanded(), viewersState.getTemporaryBannedUsers(), ViewersItem.Header.Type.VIEWERS_WITH_TIMEOUT, ViewersItem.EmptyCategory.Type.VIEWERS_WITH_TIMEOUT);
            addSection(arrayList, viewersState.isPermanentBannedUsersExpanded(), viewersState.getPermanentBannedUsers(), ViewersItem.Header.Type.VIEWERS_WITH_BAN, ViewersItem.EmptyCategory.Type.VIEWERS_WITH_BAN);
        }

        // Replaces the items and viewersState together, so the flags and lists stay consistent
        // with what is shown.
        return state.copy(state.getUserId(), arrayList, viewersState);
    }
}
