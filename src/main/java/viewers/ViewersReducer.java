/*
 * Reduces viewer bottom-sheet actions into sheet state. UpdateUser stores the user's id. Loaded
 * maps the owner, moderators, viewers and both banned lists into view rows, then rebuilds the
 * items through ViewersStateBuilder. Reset fills the items with loading rows, and Collapse
 * replaces them with a single error row. ExpandHeader goes to ViewersResultReducer, which is built
 * with the same args. The args rights flag decides both how many loading rows appear and, inside
 * the builder, whether the banned sections are shown.
 */
package viewers;

import com.dravotra.core.auth.User;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.boosty.presentation.stream.viewers.ViewersItem;
import live.sollevel.models.domain.user.BaseUser;

import velrovo.VelroVo;

import kotlin.jvm.internal.Intrinsics;

public final class ViewersReducer implements Reducer<ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction> {

    /**
     * Read for its rights flag and passed on to the state builder.
     */
    public final ViewersBottomSheetArgs args;
    /**
     * Created once in the constructor with the same args, so header toggles and loads build
     * sections under the same rules.
     */
    public final ViewersResultReducer resultReducer;

    public ViewersReducer(ViewersBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.args = args;
        this.resultReducer = new ViewersResultReducer(args);
    }

    /**
     * Copies id, displayName, avatarUrl and garviVo into a view row.
     */
    public static ViewersItem.Viewer toViewer(BaseUser baseUser) {
        // Fields are read directly from baseUser, so a null user throws NullPointerException.
        return new ViewersItem.Viewer(
                baseUser.id,
                baseUser.garviVo,
                baseUser.displayName,
                baseUser.avatarUrl
        );
    }

    @Override
    public ViewersBottomSheetStore.State reduce(ViewersBottomSheetStore.State state, ViewersBottomSheetStoreFactory.ViewersAction result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        boolean z = result instanceof ViewersBottomSheetStoreFactory.ViewersAction.UpdateUser;
        ViewersBottomSheetArgs args = this.args;
        if (z) {
            User user = ((ViewersBottomSheetStoreFactory.ViewersAction.UpdateUser) result).user;
            // A null user clears the stored id. Items and viewersState are kept as they are.
            return state.copy(user != null ? user.getId() : null, state.getItems(), state.getViewersState());
        } else if (result instanceof ViewersBottomSheetStoreFactory.ViewersAction.Loaded) {
            ViewersBottomSheetStoreFactory.ViewersAction.Loaded loaded = (ViewersBottomSheetStoreFactory.ViewersAction.Loaded) result;
            // The current expansion flags are carried over; only the owner and the four lists are
            // replaced.
            ViewersBottomSheetStore.State.ViewersState viewersState = state.getViewersState();
            VelroVo velroVo = loaded.velroVo;
            // The owner is never null here, so the non-null check in buildState passes on this
            // path.
            ViewersItem.Viewer owner = toViewer(velroVo.owner);
            List<BaseUser> moderators = velroVo.moderators;
            // Presizes each list with the source size, or 10 when the source is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(moderators, 10));
            for (BaseUser user : moderators) {
                arrayList.add(toViewer(user));
            }
            List<BaseUser> viewers = velroVo.users;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(viewers, 10));
            for (BaseUser user : viewers) {
                arrayList2.add(toViewer(user));
            }
            List<BaseUser> temporaryBannedUsers = velroVo.temporaryBannedUsers;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(temporaryBannedUsers, 10));
            for (BaseUser user : temporaryBannedUsers) {
                arrayList3.add(toViewer(user));
            }
            List<BaseUser> permanentBannedUsers = velroVo.permanentBannedUsers;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(permanentBannedUsers, 10));
            for (BaseUser user : permanentBannedUsers) {
                arrayList4.add(toViewer(user));
            }
            ViewersBottomSheetStore.State.ViewersState updatedViewersState = viewersState.copy(
                    viewersState.isOwnerExpanded(),
                    owner,
                    viewersState.isModeratorsExpanded(),
                    arrayList,
                    viewersState.isUsersExpanded(),
                    arrayList2,
                    viewersState.isTemporaryBannedUsersExpanded(),
                    arrayList3,
                    viewersState.isPermanentBannedUsersExpanded(),
                    arrayList4
            );

            // Recomputes the visible items from the new lists and the kept flags.
            return ViewersStateBuilder.buildState(state, updatedViewersState, args);
        } else if (Intrinsics.areEqual(result, ViewersBottomSheetStoreFactory.ViewersAction.Reset.instance)) {
            // Users with rights also see the timed-out and banned sections
            int itemsCount = args.getHasAnyRights() ? 5 : 3;
            // For example, without rights this gives [Loading, Loading, Loading]. userId and
            // viewersState are kept, so the loaded lists and flags survive the reset.
            ArrayList arrayList5 = new ArrayList(itemsCount);
            for (int i = 0; i < itemsCount; i++) {
                arrayList5.add(ViewersItem.Loading.INSTANCE);
            }

            return state.copy(state.getUserId(), arrayList5, state.getViewersState());
        } else if (Intrinsics.areEqual(result, ViewersBottomSheetStoreFactory.ViewersAction.Collapse.instance)) {
            // The items become a list holding only the Error row, while the id and viewersState
            // stay.
            return state.copy(state.getUserId(), CollectionsKt.listOf(ViewersItem.Error.INSTANCE), state.getViewersState());
        } else if (result instanceof ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader) {
            return this.resultReducer.reduce(state, (ViewersBottomSheetStoreFactory.ViewersAction.ExpandHeader) result);
        } else {
            // Thrown for any other action subtype.
            throw new NoWhenBranchMatchedException();
        }
    }

}
