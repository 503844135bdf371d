/*
 * Binds the edit-profile action, state, result and effect types to Bootstrapper without adding
 * members.
 */
package live.sollevel.profile.domain.editprofile.store;

import mvi.Bootstrapper;

public interface EditProfileExecutor extends Bootstrapper<EditProfileStore.Action, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect> {
}
