package app.profile.editprofile;

import dh.Unit;

import live.vkplay.commonui.views.UiButton;
import live.vkplay.profile.domain.editprofile.store.EditProfileStore;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

public final class EditButtonClickAction extends Lambda implements Function1 {
    public final EditProfilePresenter owner;

    public EditButtonClickAction(EditProfilePresenter editProfilePresenter) {
        super(1);
        this.owner = editProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((UiButton) obj, "it");
        this.owner.dispatchEvent(EditProfileStore.Action.DeleteAccount.INSTANCE);
        return Unit.a;
    }
}
