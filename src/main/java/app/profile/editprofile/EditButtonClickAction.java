/*
 * Click callback that ignores which button was clicked and has the presenter dispatch
 * DeleteAccount; the presenter attaches it to the delete button through a debounced listener with
 * a 500 ms interval.
 */
package app.profile.editprofile;

import kotlin.Unit;

import live.vkplay.commonui.views.UiButton;
import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditButtonClickAction extends Lambda implements Function1 {
    public final EditProfilePresenter owner;

    public EditButtonClickAction(EditProfilePresenter editProfilePresenter) {
        super(1);
        this.owner = editProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null button throws here, although its value is otherwise unused.
        Intrinsics.checkNotNullParameter((UiButton) obj, "it");
        this.owner.dispatchEvent(EditProfileStore.Action.DeleteAccount.INSTANCE);
        return Unit.INSTANCE;
    }
}
