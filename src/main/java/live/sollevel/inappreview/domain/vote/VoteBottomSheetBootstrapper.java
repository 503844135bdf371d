package live.sollevel.inappreview.domain.vote;

import executor.ActionDelegate;

/**
 * Action delegate for the vote sheet; its message type is Object.
 */
public interface VoteBottomSheetBootstrapper extends ActionDelegate<
        VoteBottomSheetStore.Action,
        VoteBottomSheetStore.State,
        Object,
        VoteBottomSheetStore.Effect> {}
