/*
 * A ProfileButton click callback that sends OpenBroadcastAction to the delegate given at
 * construction. It uses nothing from the button beyond a non-null check.
 */
package logout;

import app.profile2.OpenBroadcastAction;
import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchSixthAction extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchSixthAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 1 matches the single ProfileButton parameter of invoke.
        super(1);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ProfileButton profileButton) {
        // A null button throws here, and then nothing reaches the dispatcher.
        Intrinsics.checkNotNullParameter(profileButton, "it");
        dispatcher.dispatch(OpenBroadcastAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
