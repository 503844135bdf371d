package app.profile.editprofile;

import dh.Unit;

import live.vkplay.profile.domain.editprofile.store.EditProfileStore;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

public final class NameChangedHandler extends Lambda implements Function1 {
    public final EditProfilePresenter owner;

    public NameChangedHandler(EditProfilePresenter editProfilePresenter) {
        super(1);
        this.owner = editProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "it");
        this.owner.dispatchEvent(new EditProfileStore.Action.ChangeNick(str));
        return Unit.a;
    }
}
