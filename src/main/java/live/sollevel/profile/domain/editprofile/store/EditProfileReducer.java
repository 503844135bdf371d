/*
 * Maps each EditProfileResult to a new EditProfileStore.State through State.copy. Every call
 * passes all seven fields in the same order: avatar URL, nick, user id, garviVo, avatar-edit flag,
 * nick-edit flag and name-incorrect flag. Singleton results are matched with Intrinsics.areEqual
 * and data results with instanceof, and the first match returns.
 */
package live.sollevel.profile.domain.editprofile.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Turns one EditProfileResult into the next state. Unmatched result types throw. The user id is
 * always kept.
 */
public final class EditProfileReducer implements Reducer<EditProfileStore.State, EditProfileStoreFactory.EditProfileResult> {
    // Each branch copies the state and replaces only the fields named below.
    @Override
    public EditProfileStore.State reduce(EditProfileStore.State editProfileState, EditProfileStoreFactory.EditProfileResult editProfileResult) {
        // Both arguments are required, so a null state or result throws before any branch is
        // tried.
        Intrinsics.checkNotNullParameter(editProfileState, "<this>");
        Intrinsics.checkNotNullParameter(editProfileResult, "result");
        // Example: DisableAvatarEditing on a state whose avatar flag is true returns a copy with
        // that flag false and every other field carried over.
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.DisableAvatarEditing.INSTANCE)) {
            // Only the avatar-editing flag is written.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), false, editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        // Counterpart of DisableAvatarEditing. The two differ only in the literal passed as the
        // fifth copy argument.
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableAvatarEditing.INSTANCE)) {
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), true, editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.DisableNameEditing.INSTANCE)) {
            // Only the name-editing flag is written.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), false, editProfileState.isNameIncorrect());
        }
        // Counterpart of DisableNameEditing, passing true as the sixth copy argument.
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableNameEditing.INSTANCE)) {
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), true, editProfileState.isNameIncorrect());
        }
        // No branch other than UpdateName clears this flag, so once it is set it stays true until
        // a new name arrives.
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.NameIncorrect.INSTANCE)) {
            // Only the flag NameIncorrect sets is written.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), true);
        }
        // Reached through the ChangeNick handling in EditProfileExecutorImpl. The name is already
        // non-null, because the UpdateName constructor checks it.
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateName) {
            // A new name also resets the NameIncorrect flag to false.
            return editProfileState.copy(editProfileState.getAvatarUrl(), ((EditProfileStoreFactory.EditProfileResult.UpdateName) editProfileResult).name, editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), false);
        }
        // Both editing flags and the name-incorrect flag are carried over, so an avatar change
        // leaves NameIncorrect as it was.
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateAvatar) {
            // Only the avatar URL is written. A null URL is written as is.
            return editProfileState.copy(((EditProfileStoreFactory.EditProfileResult.UpdateAvatar) editProfileResult).avatarUrl, editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        // garviVo is a primitive int, so there is no null case. For example, UpdateGarviVo(7)
        // yields a state whose garviVo is 7 with every other field carried over.
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) {
            // Only the nick color is written.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), ((EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) editProfileResult).garviVo, editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        // Reached only by a result subclass that none of the branches above names.
        throw new NoWhenBranchMatchedException();
    }
}
