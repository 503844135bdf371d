/*
 * Computes the next stream State from the current one and a store action without mutating the
 * input. The branches test the action's type one after another, and the first match returns a copy
 * built by State.copy$default. An action matching no branch throws NoWhenBranchMatchedException.
 * Each copy call passes action values in some argument positions and constants in the rest; only
 * UpdateSyreVanVisible also reads the current state, to rebuild its record. 33554431 (2^25 − 1)
 * has bits 0 to 24 set, and each mask equals that number minus its cleared bits.
 */
package live.sollevel.stream.domain.stream.store;

import com.dravotra.core.auth.User;
import kotlin.NoWhenBranchMatchedException;

import live.sollevel.models.domain.record.Record;
import com.arkivanov.mvikotlin.core.store.Reducer;
import kotlin.jvm.internal.Intrinsics;

// The last argument of each copy$default call marks the fields that keep their current value.
public final class StreamReducer implements Reducer<StreamStore.State, StreamStoreFactory.StoreAction> {
    /**
     * Both arguments must be non-null; checkNotNullParameter throws before any branch runs.
     */
    @Override
    public final StreamStore.State reduce(StreamStore.State streamStore, StreamStoreFactory.StoreAction result) {
        Intrinsics.checkNotNullParameter(streamStore, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the user's id is stored, and a null user writes a null id rather than being
        // skipped.
        if (result instanceof StreamStoreFactory.StoreAction.UpdateUser) {
            User user = ((StreamStoreFactory.StoreAction.UpdateUser) result).user;
            // 33554430 = 33554431 − 1, so bit 0 alone is clear and only the first argument, the
            // id, replaces the current value.
            return StreamStore.State.copy$default(streamStore, user != null ? user.getId() : null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554430);
        }
        // ResetState is a singleton, so it is matched by equality with INSTANCE rather than by
        // instanceof.
        if (Intrinsics.areEqual(result, StreamStoreFactory.StoreAction.ResetState.INSTANCE)) {
            // 33554431 − 16 clears only bit 4. Despite the name, only the fifth argument, false,
            // is written, and the id and every other field carry over.
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554415);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled) {
            // 33554431 − 2 leaves only bit 1 clear, matching the second argument.
            return StreamStore.State.copy$default(streamStore, null, ((StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled) result).enableButtonsInfo, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554429);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateStreamIsOffline) {
            // 33554431 − 4 clears bit 2, the third argument. EventBusEffectHandler dispatches this
            // action with false for every stream status change.
            return StreamStore.State.copy$default(streamStore, null, false, ((StreamStoreFactory.StoreAction.UpdateStreamIsOffline) result).isOffline, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554427);
        }
        // EventBusEffectHandler dispatches this action for SetIsFullScreen, passing the event's
        // flag through unchanged.
        if (result instanceof StreamStoreFactory.StoreAction.ChangeFullScreenState) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, ((StreamStoreFactory.StoreAction.ChangeFullScreenState) result).isFullScreen, false, null, false, false, null, false, false, null, null, null, null, false, 33028095);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateBlog) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, ((StreamStoreFactory.StoreAction.UpdateBlog) result).blog, false, false, null, false, false, null, false, false, null, null, null, null, false, 33553407);
        }
        if (result instanceof StreamStoreFactory.StoreAction.ChangeChatVisibility) {
            // The chat TV state is derived from this flag: true gives CHAT and false gives
            // FULLSCREEN.
            boolean isVisible = ((StreamStoreFactory.StoreAction.ChangeChatVisibility) result).isVisible;
            // Uses the same mask as ChangeChatState, 29356031, so both actions write the same
            // fields. This action fixes the TV state from visibility, while ChangeChatState takes
            // both values from the caller.
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, isVisible, null, false, false, null, false, false, null, null, isVisible ? chat.ChatTvState.CHAT : chat.ChatTvState.FULLSCREEN, null, false, 29356031);
        }
        // This branch and the pip, cast and chat-expanded branches below each pass one action
        // value through unchanged.
        if (result instanceof StreamStoreFactory.StoreAction.UpdateInternalPipEnabled) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, ((StreamStoreFactory.StoreAction.UpdateInternalPipEnabled) result).internalPipEnabled, false, null, false, false, null, null, null, null, false, 33521663);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateAppPipEnabled) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, ((StreamStoreFactory.StoreAction.UpdateAppPipEnabled) result).appPipEnabled, null, false, false, null, null, null, null, false, 33488895);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateCastStatus) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, ((StreamStoreFactory.StoreAction.UpdateCastStatus) result).castStatus, false, false, null, null, null, null, false, 33423359);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateCastPlaybackStatus) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, ((StreamStoreFactory.StoreAction.UpdateCastPlaybackStatus) result).castPlaybackStatus, false, null, null, null, null, false, 33292287);
        }
        if (result instanceof StreamStoreFactory.StoreAction.ChatExpanded) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, ((StreamStoreFactory.StoreAction.ChatExpanded) result).chatExpanded, null, null, null, null, false, 33030143);
        }
        if (result instanceof StreamStoreFactory.StoreAction.ErrorLoading) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, ((StreamStoreFactory.StoreAction.ErrorLoading) result).error, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554367);
        }
        // StopStream and ClearError read nothing from the action; each passes the constant true.
        if (result instanceof StreamStoreFactory.StoreAction.StopStream) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, true, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554399);
        }
        if (result instanceof StreamStoreFactory.StoreAction.ClearError) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, true, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33553887);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdatePlaybackData) {
            // Playback data, record and moment come from one action, so a single reduce call
            // replaces all three at once.
            StreamStoreFactory.StoreAction.UpdatePlaybackData updatePlaybackData = (StreamStoreFactory.StoreAction.UpdatePlaybackData) result;
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, updatePlaybackData.playbackData, false, false, null, false, false, null, false, false, null, false, false, updatePlaybackData.record, updatePlaybackData.moment, null, null, false, 30408319);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdateSyreVanVisible) {
            boolean syreVanVisible = ((StreamStoreFactory.StoreAction.UpdateSyreVanVisible) result).syreVanVisible;
            // This is the only read of the current state: its record is rebuilt rather than taken
            // from the action.
            Record record = streamStore.getRecord();
            // Every Record.copy argument comes from the existing record except the fifteenth,
            // which is passed as null; with no current record the argument stays null.
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, syreVanVisible, false, null, false, false, null, false, false, null, false, false, record != null ? record.copy(record.id, record.getServerId(), record.category, record.blog, record.title, record.titleData, record.previewUrl, record.count, record.startTime, record.duration, record.isLiked(), record.data, record.timeCode, record.getAccessRestrictions(), null, record.getCreatedAt(), record.processState) : null, null, null, null, false, 32505599);
        }
        if (result instanceof StreamStoreFactory.StoreAction.SetRecordNotAllowed) {
            // Uses the same mask as UpdateSyreVanVisible. Replacing the record therefore
            // also sets the placeholder-visible flag to false.
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, ((StreamStoreFactory.StoreAction.SetRecordNotAllowed) result).record, null, null, null, false, 32505599);
        }
        // 33554431 − 8 clears bit 3, the fourth argument, isPaused.
        if (result instanceof StreamStoreFactory.StoreAction.UpdateStreamPaused) {
            return StreamStore.State.copy$default(streamStore, null, false, false, ((StreamStoreFactory.StoreAction.UpdateStreamPaused) result).isPaused, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, false, 33554423);
        }
        if (result instanceof StreamStoreFactory.StoreAction.ChangeChatState) {
            StreamStoreFactory.StoreAction.ChangeChatState changeChatState = (StreamStoreFactory.StoreAction.ChangeChatState) result;
            // Chat visibility and TV state are set independently here. A caller can therefore pair
            // them in ways ChangeChatVisibility never produces, such as visible with FULLSCREEN.
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, changeChatState.chatVisible, null, false, false, null, false, false, null, null, changeChatState.state, null, false, 29356031);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdatePortalBlogUrl) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, ((StreamStoreFactory.StoreAction.UpdatePortalBlogUrl) result).blogUrl, false, false, null, false, false, null, null, null, null, false, 33538047);
        }
        if (result instanceof StreamStoreFactory.StoreAction.UpdatePlannedTimer) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, ((StreamStoreFactory.StoreAction.UpdatePlannedTimer) result).plannedTimerState, false, 25165823);
        }
        if (result instanceof StreamStoreFactory.StoreAction.KeyboardVisibleStatusChanged) {
            return StreamStore.State.copy$default(streamStore, null, false, false, false, false, null, null, false, false, null, false, false, null, false, false, null, false, false, null, null, null, null, ((StreamStoreFactory.StoreAction.KeyboardVisibleStatusChanged) result).isVisible, 16777215);
        }
        // Any StoreAction subtype without a branch above lands here, so a new action type needs a
        // branch or reduce throws.
        throw new NoWhenBranchMatchedException();
    }
}
