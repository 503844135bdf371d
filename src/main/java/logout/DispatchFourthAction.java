/*
 * A ProfileButton click callback that sends the OpenDebugMenuScreen profile action to the delegate
 * given at construction. The clicked button is only checked for null.
 */
package logout;

import app.profile2.ProfileContract;
import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchFourthAction extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchFourthAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 1 matches the one ProfileButton parameter of invoke.
        super(1);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ProfileButton profileButton) {
        // A null button fails this check with an exception, so the debug-menu action is not
        // dispatched.
        Intrinsics.checkNotNullParameter(profileButton, "it");
        dispatcher.dispatch(ProfileContract.ProfileAction.OpenDebugMenuScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
