package live.sollevel.profile.domain.editprofile.store;

import app.mvi.IntentExecutor;

/**
 * Binds the intent executor to edit-profile actions, state, results and labels, and declares
 * nothing of its own.
 */
public interface EditProfileExecutor extends IntentExecutor<EditProfileStore.Action, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Label> {
}
