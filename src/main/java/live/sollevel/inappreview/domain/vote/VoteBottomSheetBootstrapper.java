/*
 * Executor contract fixed to the vote sheet's action, state, untyped message and effect types.
 */
package live.sollevel.inappreview.domain.vote;

import mvi.Executor2;

public interface VoteBottomSheetBootstrapper extends Executor2<
        VoteBottomSheetStore.Action,
        VoteBottomSheetStore.State,
        Object,
        VoteBottomSheetStore.Effect> {}
