/*
 * No-argument callback that dispatches the Authorize action to its captured ProfileHeaderDelegate
 * and returns Unit.
 */
package app.profile;

import app.profile2.ProfileContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitEventLambda extends Lambda implements Function0 {
    public final ProfileHeaderDelegate viewModel;

    public SubmitEventLambda(ProfileHeaderDelegate profileHeaderDelegate) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.viewModel = profileHeaderDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(ProfileContract.ProfileAction.Authorize.INSTANCE);
        return Unit.INSTANCE;
    }
}
