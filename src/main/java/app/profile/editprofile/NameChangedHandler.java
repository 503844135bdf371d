/*
 * Text callback that turns each name string it receives into a ChangeNick action on the presenter;
 * the presenter hangs it on the name field inside a DistinctTextWatcher.
 */
package app.profile.editprofile;

import kotlin.Unit;

import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameChangedHandler extends Lambda implements Function1 {
    public final EditProfilePresenter owner;

    public NameChangedHandler(EditProfilePresenter editProfilePresenter) {
        super(1);
        this.owner = editProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null text throws here rather than sending a null nick.
        Intrinsics.checkNotNullParameter(str, "it");
        this.owner.dispatchEvent(new EditProfileStore.Action.ChangeNick(str));
        return Unit.INSTANCE;
    }
}
