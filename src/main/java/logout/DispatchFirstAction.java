/*
 * A no-argument callback. Each time it is invoked, it sends the Authorize profile action to the
 * delegate captured at construction and returns Unit.
 */
package logout;

import app.profile2.ProfileContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchFirstAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileItemDelegate dispatcher;

    public DispatchFirstAction(ProfileItemDelegate profileItemDelegate) {
        // Arity 0 because invoke takes no argument, unlike the button callbacks beside it.
        super(0);
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke() {
        dispatcher.dispatch(ProfileContract.ProfileAction.Authorize.INSTANCE);
        return Unit.INSTANCE;
    }
}
