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
            return EditProfileStore.State.copy(editProfileState, null, null, 0, false, false, false, 111);
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableAvatarEditing.INSTANCE)) {
            return EditProfileStore.State.copy(editProfileState, null, null, 0, true, false, false, 111);
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.DisableNameEditing.INSTANCE)) {
            // 95 = 0b1011111 clears only bit 5, the name-editing flag.
            return EditProfileStore.State.copy(editProfileState, null, null, 0, false, false, false, 95);
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.EnableNameEditing.INSTANCE)) {
            return EditProfileStore.State.copy(editProfileState, null, null, 0, false, true, false, 95);
        }
        if (Intrinsics.areEqual(editProfileResult, EditProfileStoreFactory.EditProfileResult.NameIncorrect.INSTANCE)) {
            // 63 = 0b0111111 clears only bit 6, the flag NameIncorrect sets.
            return EditProfileStore.State.copy(editProfileState, null, null, 0, false, false, true, 63);
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateName) {
            // 61 = 0b0111101 clears bits 1 and 6, so a new name also resets the NameIncorrect flag
            // to false.
            return EditProfileStore.State.copy(editProfileState, null, ((EditProfileStoreFactory.EditProfileResult.UpdateName) editProfileResult).name, 0, false, false, false, 61);
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateAvatar) {
            // 126 = 0b1111110 clears only bit 0, the avatar URL. A null URL is written as is.
            return EditProfileStore.State.copy(editProfileState, ((EditProfileStoreFactory.EditProfileResult.UpdateAvatar) editProfileResult).avatarUrl, null, 0, false, false, false, 126);
        }
        if (editProfileResult instanceof EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) {
            // 119 = 0b1110111 clears only bit 3, the nick color.
            return EditProfileStore.State.copy(editProfileState, null, null, ((EditProfileStoreFactory.EditProfileResult.UpdateGarviVo) editProfileResult).garviVo, false, false, false, 119);
        }
        throw new NoWhenBranchMatchedException();
    }
}
