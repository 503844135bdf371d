/*
 * A one-argument click callback for a ProfileButton. Each call checks that the button is non-null,
 * ignores it otherwise, and sends OpenSettingsAction to the delegate captured at construction.
 */
package logout;

import app.profile2.OpenSettingsAction;
import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchFifthAction extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchFifthAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 1 matches the single ProfileButton argument that invoke receives.
        super(1);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ProfileButton profileButton) {
        // A null button throws here, before anything is dispatched.
        Intrinsics.checkNotNullParameter(profileButton, "it");
        dispatcher.dispatch(OpenSettingsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
