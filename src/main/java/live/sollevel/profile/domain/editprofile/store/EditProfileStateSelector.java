/*
 * Singleton one-argument function that returns an EditProfileStore's current State and throws if
 * the store passed in is null. The arity of 1 passed to Lambda matches the single parameter of
 * invoke.
 */
package live.sollevel.profile.domain.editprofile.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditProfileStateSelector extends Lambda<EditProfileStore.State> implements Function1<EditProfileStore, EditProfileStore.State> {
    public static final EditProfileStateSelector INSTANCE = new EditProfileStateSelector(1);

    @Override
    public final EditProfileStore.State invoke(EditProfileStore editProfileStore) {
        EditProfileStore register = editProfileStore;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return (EditProfileStore.State) register.getState();
    }

    public EditProfileStateSelector(int arity) {
        super(arity);
    }
}
