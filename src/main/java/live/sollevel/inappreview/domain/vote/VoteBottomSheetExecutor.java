/*
 * Bootstrapper contract fixed to the vote sheet's click-event, state, untyped message and effect
 * types.
 */
package live.sollevel.inappreview.domain.vote;

import mvi.Bootstrapper;

public interface VoteBottomSheetExecutor extends Bootstrapper<
        VoteBottomSheetStore.ClickEvent,
        VoteBottomSheetStore.State,
        Object,
        VoteBottomSheetStore.Effect> {}
