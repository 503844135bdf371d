/*
 * Handles edit-profile actions. Avatar editing and account deletion publish fixed effects. The
 * garviVo action publishes an effect carrying the current state's garviVo. A nick change
 * dispatches an UpdateName result, so EditProfileReducer stores the new nick. Any other action
 * returns Unit without doing anything.
 */
package live.sollevel.profile.domain.editprofile.store;

import app.config2.ConfigProvider;


import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EditProfileExecutorImpl extends SuspendDelegationExecutor<EditProfileStore.Action, Object, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect> {

    // Returns the suspension marker while a label or result is still being delivered, otherwise Unit.
    @Override
    public Object executeIntent(EditProfileStore.Action action, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        // Actions are matched with instanceof in order, and the first matching branch handles the
        // action.
        if (action instanceof EditProfileStore.Action.EditAvatar) {
            // Returning the suspension marker lets the caller resume this call once the effect has
            // been published.
            Object result = publish(EditProfileStore.Effect.EditAvatar.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (action instanceof EditProfileStore.Action.ChangeNick) {
            // Unlike the other branches, this one sends a result to the reducer rather than
            // publishing an effect. UpdateName throws if the nick is null.
            dispatch(new EditProfileStoreFactory.EditProfileResult.UpdateName(((EditProfileStore.Action.ChangeNick) action).getNick()));
            Object result = Unit.INSTANCE;
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (action instanceof EditProfileStore.Action.EditGarviVo) {
            // The effect carries the garviVo held in state when the action is handled, not a value
            // taken from the action.
            Object result = publish(new EditProfileStore.Effect.EditGarviVo(((EditProfileStore.State) executorContext.getState()).getGarviVo()), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (action instanceof EditProfileStore.Action.DeleteAccount) {
            Object result = publish(EditProfileStore.Effect.DeleteAccount.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public EditProfileExecutorImpl(ConfigProvider dispatchersProvider,
                                   Set intentDelegates,
                                   Set set,
                                   int mask) {
        // The dispatcher provider and both sets go to SuspendDelegationExecutor as they are.
        super(dispatchersProvider, intentDelegates, set);
    }
}
