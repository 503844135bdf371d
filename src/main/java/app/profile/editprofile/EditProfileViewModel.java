/*
 * Connects the edit-profile store to its presenter through the default store binder and handles
 * the labels the store emits. Navigation labels go straight to the Modo router, while error labels
 * are rewrapped as EditProfileEffect.ShowError and emitted on the effects channel that the
 * fragment reads through getLabels.
 */
package app.profile.editprofile;

import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import live.sollevel.profile.presentation.ProfileScreens;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileViewModel extends DefaultStoreBinder<EditProfileStore.Action, EditProfileStore.State, Object, EditProfilePresenter> {
    public final ChannelEmitter<EditProfileEffect> effects;
    public final Modo router;

    public EditProfileViewModel(EditProfileStore store, ConfigProvider dispatchersProvider, Modo router) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(router, "modo");
        this.router = router;
        this.effects = new ChannelEmitter<>(0);
    }

    /**
     * The view effects under the name the fragment reads.
     */
    public final ChannelEmitter<EditProfileEffect> getLabels() {
        return this.effects;
    }

    @Override
    public final void onLabel(Object obj) {
        EditProfileStore.Effect label = (EditProfileStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Each label matches at most one branch: Back pops the router, EditAvatar and
        // DeleteAccount push their fixed screens, EditGarviVo pushes a screen carrying the
        // selected color index, and ShowError goes to the view; any other label is ignored.
        boolean isBack = Intrinsics.areEqual(label, EditProfileStore.Effect.Back.INSTANCE);
        Modo modo = this.router;
        if (isBack) {
            ModoExtensionsKt.back(modo);
            return;
        }
        if (Intrinsics.areEqual(label, EditProfileStore.Effect.EditAvatar.INSTANCE)) {
            ModoExtensionsKt.forward(modo, ProfileScreens.EditAvatar.INSTANCE);
            return;
        }
        if (label instanceof EditProfileStore.Effect.EditGarviVo) {
            // The selected index comes from the label itself, not from the current state.
            ModoExtensionsKt.forward(modo, new ProfileScreens.EditGarviVo(((EditProfileStore.Effect.EditGarviVo) label).getSelectedGarviVo()));
        } else {
            if (Intrinsics.areEqual(label, EditProfileStore.Effect.DeleteAccount.INSTANCE)) {
                ModoExtensionsKt.forward(modo, ProfileScreens.DeleteAccount.INSTANCE);
                return;
            }
            if (label instanceof EditProfileStore.Effect.ShowError) {
                // Only the description crosses over, so two view effects compare equal whenever
                // their text resources do.
                this.effects.emit(new EditProfileEffect.ShowError(((EditProfileStore.Effect.ShowError) label).getDescription()));
                return;
            }
        }
    }
}
