/*
 * Ties the suspend delegation executor to the vote sheet's click-event, action, state, untyped
 * message and effect types, passing the dispatcher provider and both delegate sets straight to the
 * superclass.
 */
package live.sollevel.inappreview.domain.vote;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

public final class VoteBottomSheetCoroutineExecutor extends SuspendDelegationExecutor<
        VoteBottomSheetStore.ClickEvent,
        VoteBottomSheetStore.Action,
        VoteBottomSheetStore.State,
        Object,
        VoteBottomSheetStore.Effect> {
    public VoteBottomSheetCoroutineExecutor(ConfigProvider dispatchersProvider, Set reviewsApi, Set reviewConfigStorage) {
        super(dispatchersProvider, reviewsApi, reviewConfigStorage);
    }
}
