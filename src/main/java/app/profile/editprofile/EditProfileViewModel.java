package app.profile.editprofile;

import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import live.vkplay.profile.presentation.ProfileScreens$DeleteAccount;
import live.vkplay.profile.presentation.ProfileScreens$EditAvatar;
import live.vkplay.profile.presentation.ProfileScreens$EditGarviVo;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileViewModel extends DefaultStoreBinder {
    public final ChannelEmitter<EditProfileEffect> effects;
    public final b9.g_2 router;

    /**
     * The router is null-checked under the name "modo", so a failure message names "modo", not
     * "router".
     */
    public EditProfileViewModel(EditProfileStore store, ConfigProvider dispatchersProvider, b9.g_2 router) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(router, "modo");
        this.router = router;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        EditProfileStore.Effect label = (EditProfileStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Singleton labels are matched by equality; labels that carry data are matched with
        // instanceof.
        boolean isBack = Intrinsics.areEqual(label, EditProfileStore.Effect.Back.INSTANCE);
        b9.g_2 modo = this.router;
        if (isBack) {
            g1.b_2.f(modo);
            return;
        }
        if (Intrinsics.areEqual(label, EditProfileStore.Effect.EditAvatar.INSTANCE)) {
            g1.b_2.n(modo, ProfileScreens$EditAvatar.INSTANCE);
            return;
        }
        if (label instanceof EditProfileStore.Effect.EditGarviVo) {
            // The chosen nick color travels inside the screen object, so the color screen opens
            // with that value.
            g1.b_2.n(modo, new ProfileScreens$EditGarviVo(((EditProfileStore.Effect.EditGarviVo) label).garviVo));
        } else {
            if (Intrinsics.areEqual(label, EditProfileStore.Effect.DeleteAccount.INSTANCE)) {
                g1.b_2.n(modo, ProfileScreens$DeleteAccount.INSTANCE);
                return;
            }
            if (label instanceof EditProfileStore.Effect.ShowError) {
                // Errors do not navigate; they are forwarded to the fragment as a view effect with
                // the same description.
                this.effects.emit(new EditProfileEffect.ShowError(((EditProfileStore.Effect.ShowError) label).getDescription()));
                return;
            }
        }
    }
}
