/*
 * Computes the next sheet state from the current state and one dispatched action, with no other
 * work done. Each branch builds a new State through State.copy$default. Edits inside the stream
 * first copy the edited StreamState and write the result only into the edited slot, so the
 * original stream state keeps the loaded values. Loading stream data and full-screen loading give
 * the edited and original slots the same value, which is what the processor's close check
 * compares.
 */
package live.sollevel.studio.domain.studio;

import kotlin.NoWhenBranchMatchedException;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;

import app.mentions.MentionLoadingItems;
import app.mentions.mapping.MentionMapper;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StudioBottomSheetReducer implements Reducer {
    // The last argument of each copy call marks the fields that keep their current value.
    @Override
    public final Object reduce(Object obj, Object obj2) {
        // The casts assume the store only passes State and StudioBottomSheetDependencies.Action
        // here; anything else fails with ClassCastException.
        StudioBottomSheetStore.State state = (StudioBottomSheetStore.State) obj;
        StudioBottomSheetDependencies.Action action = (StudioBottomSheetDependencies.Action) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "result");
        StudioBottomSheetStore.State newState;
        if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.ShowError.INSTANCE)) {
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, null, null, false, false, true, 0, null, false, 943);
        } else if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.ShowFullScreenLoading.INSTANCE)) {
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.EMPTY_STREAM_STATE;
            // Both stream states become EMPTY_STREAM_STATE, so until ShowStreamData arrives a
            // close click never asks for confirmation.
            newState = StudioBottomSheetStore.State.copy$default(state, false, streamState, streamState, null, true, false, false, 0, null, false, 937);
        } else if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.StartSaveButtonLoading.INSTANCE)) {
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, null, null, false, true, false, 0, null, false, 991);
        } else if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.StopSaveButtonLoading.INSTANCE)) {
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, null, null, false, false, false, 0, null, false, 991);
        } else if (action instanceof StudioBottomSheetDependencies.Action.ShowStreamData) {
            StudioBottomSheetDependencies.Action.ShowStreamData showStreamData = (StudioBottomSheetDependencies.Action.ShowStreamData) action;
            SubscriptionLevelForContent subscriptionLevelForContent = showStreamData.currentSubscriptionLevel;
            // A load without a current level falls back to the default level, so the edited state
            // starts with a concrete level.
            if (subscriptionLevelForContent == null) {
                subscriptionLevelForContent = SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL();
            }
            // The same StreamState object goes into both the edited and the original slot; the two
            // stay equal until an edit replaces the edited one.
            StudioBottomSheetStore.State.StreamState streamState = new StudioBottomSheetStore.State.StreamState(showStreamData.titleData, subscriptionLevelForContent, showStreamData.category);
            // The online flag and the action's list of subscription levels enter the state in the
            // same step, so the processor's ChangeAccessClick branch sees the loaded list.
            newState = StudioBottomSheetStore.State.copy$default(state, showStreamData.isOnline, streamState, streamState, showStreamData.subscriptionLevels, false, false, false, 0, null, false, 992);
        } else if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.DeleteMention.INSTANCE)) {
            // Works on a new mutable list so that the list held by the current state is not
            // modified.
            List titleData = CollectionsKt.toMutableList((Collection) state.streamState.titleBlocks);
            // Drops the first title block. An empty title makes remove(0) throw
            // IndexOutOfBoundsException, so this action needs at least one block.
            titleData.remove(0);
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.StreamState.copy$default(state.streamState, titleData, null, null, 6);
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, streamState, null, false, false, false, 0, null, false, 891);
        } else if (action instanceof StudioBottomSheetDependencies.Action.UpdateTitleText) {
            StudioBottomSheetDependencies.Action.UpdateTitleText updateTitleText = (StudioBottomSheetDependencies.Action.UpdateTitleText) action;
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.StreamState.copy$default(state.streamState, updateTitleText.text, null, null, 6);
            // The new position goes into the same copy slot that SetCaretPosition uses, so title
            // text and caret move in one state update.
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, streamState, null, false, false, false, updateTitleText.position, null, false, 891);
        } else if (Intrinsics.areEqual(action, StudioBottomSheetDependencies.Action.SetMentionLoading.INSTANCE)) {
            // Passes the shared placeholder list together with true. UpdateMentions uses the same
            // keep mask and slot for real mentions and passes false.
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, null, null, false, false, false, 0, MentionLoadingItems.LOADING_ITEMS, true, 255);
        } else if (action instanceof StudioBottomSheetDependencies.Action.UpdateMentions) {
            // Users are converted to mention items by MentionMapper.toMentions before they enter
            // the state.
            newState = StudioBottomSheetStore.State.copy$default(
                state,
                false,
                null,
                null,
                null,
                false,
                false,
                false,
                0,
                MentionMapper.toMentions(
                    ((StudioBottomSheetDependencies.Action.UpdateMentions) action).users
                ),
                false,
                255
            );
        } else if (action instanceof StudioBottomSheetDependencies.Action.SetCaretPosition) {
            // The position from the action is the only value passed, with the same slot and the
            // value that UpdateTitleText uses for its caret.
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, null, null, false, false, false, ((StudioBottomSheetDependencies.Action.SetCaretPosition) action).position, null, false, 895);
        } else if (action instanceof StudioBottomSheetDependencies.Action.SelectCategory) {
            // The category goes into the third StreamState slot, the one that ShowStreamData fills
            // with its category.
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.StreamState.copy$default(state.streamState, null, null, ((StudioBottomSheetDependencies.Action.SelectCategory) action).category, 3);
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, streamState, null, false, false, false, 0, null, false, 1019);
        } else {
            // Every Action subtype must be matched above; an unlisted one ends in
            // NoWhenBranchMatchedException.
            if (!(action instanceof StudioBottomSheetDependencies.Action.SelectSubscriptionLevel)) {
                throw new NoWhenBranchMatchedException();
            }
            // The level goes into the second StreamState slot, the one that ShowStreamData fills
            // with its level.
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.StreamState.copy$default(state.streamState, null, ((StudioBottomSheetDependencies.Action.SelectSubscriptionLevel) action).level, null, 5);
            newState = StudioBottomSheetStore.State.copy$default(state, false, null, streamState, null, false, false, false, 0, null, false, 1019);
        }
        return newState;
    }
}
