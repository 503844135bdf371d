/*
 * A ProfileButton click callback that sends OpenStreamPersonalizationAction to the delegate
 * captured at construction. The button is only checked for null.
 */
package logout;

import app.profile2.OpenStreamPersonalizationAction;
import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchThirdAction extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchThirdAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 1 matches the one ProfileButton argument of invoke.
        super(1);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ProfileButton profileButton) {
        // A null button stops the call here with an exception, before any dispatch.
        Intrinsics.checkNotNullParameter(profileButton, "it");
        dispatcher.dispatch(OpenStreamPersonalizationAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
