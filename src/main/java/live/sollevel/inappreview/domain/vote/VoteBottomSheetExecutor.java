package live.sollevel.inappreview.domain.vote;

import executor.IntentDelegate;

/**
 * Intent delegate for vote sheet click events; its message type is Object.
 */
public interface VoteBottomSheetExecutor extends IntentDelegate<
        VoteBottomSheetStore.ClickEvent,
        VoteBottomSheetStore.State,
        Object,
        VoteBottomSheetStore.Effect> {}
