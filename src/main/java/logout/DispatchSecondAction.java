/*
 * A ProfileButton click callback that sends OpenSolleVelMarketAction to the delegate captured at
 * construction. The button itself is only checked to be non-null.
 */
package logout;

import app.profile2.OpenSolleVelMarketAction;
import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchSecondAction extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchSecondAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 1 matches the single ProfileButton parameter of invoke.
        super(1);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ProfileButton profileButton) {
        // Throws on a null button before dispatching, so no action is sent in that case.
        Intrinsics.checkNotNullParameter(profileButton, "it");
        dispatcher.dispatch(OpenSolleVelMarketAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
