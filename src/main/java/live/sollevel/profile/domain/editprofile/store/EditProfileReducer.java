package live.sollevel.profile.domain.editprofile.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Turns one EditProfileResult into the next state. Unmatched result types throw. Bit 2 is set in
 * every mask below, so that field is always kept.
 */
public final class EditProfileReducer implements Reducer<EditProfileStore.State, EditProfileStoreFactory.EditProfileResult> {
    // The last argument of copy is a bit mask: set bits keep the current value of that field.
    @Override
    public EditProfileStore.State reduce(EditProfileStore.State editProfileState, EditProfileStoreFactory.EditProfileResult editProfileResult) {
        Intrinsics.checkNotNullParameter(editProfileState, "<this>");
        Intrinsics.checkNotNullParameter(editProfileResult, "result");
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.DisableAvatarEditing.INSTANCE)) {
            // 111 = 0b1101111 clears only bit 4, so only the avatar-editing flag is written. The
            // null, 0 and false placeholders are ignored.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), false, editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableAvatarEditing.INSTANCE)) {
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), true, editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.DisableNameEditing.INSTANCE)) {
            // 95 = 0b1011111 clears only bit 5, the name-editing flag.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), false, editProfileState.isNameIncorrect());
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableNameEditing.INSTANCE)) {
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), true, editProfileState.isNameIncorrect());
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.NameIncorrect.INSTANCE)) {
            // 63 = 0b0111111 clears only bit 6, the flag NameIncorrect sets.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), true);
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateName) {
            // 61 = 0b0111101 clears bits 1 and 6, so a new name also resets the NameIncorrect flag
            // to false.
            return editProfileState.copy(editProfileState.getAvatarUrl(), ((EditProfileStoreFactory.EditProfileResult.UpdateName) editProfileResult).name, editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), false);
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateAvatar) {
            // 126 = 0b1111110 clears only bit 0, the avatar URL. A null URL is written as is.
            return editProfileState.copy(((EditProfileStoreFactory.EditProfileResult.UpdateAvatar) editProfileResult).avatarUrl, editProfileState.getNick(), editProfileState.getUserId(), editProfileState.getGarviVo(), editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) {
            // 119 = 0b1110111 clears only bit 3, the nick color.
            return editProfileState.copy(editProfileState.getAvatarUrl(), editProfileState.getNick(), editProfileState.getUserId(), ((EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) editProfileResult).garviVo, editProfileState.isAvatarEditEnabled(), editProfileState.isNickEditEnabled(), editProfileState.isNameIncorrect());
        }
        throw new NoWhenBranchMatchedException();
    }
}
