/*
 * Click handler for a ProfileButton that sends the OpenDebugMenuScreen action to the
 * ProfileHeaderDelegate it captured.
 */
package app.profile;

import app.profile2.ProfileContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.ProfileButton;

public final class ProfileButtonClickLambda extends Lambda implements Function1 {
    public final ProfileHeaderDelegate viewModel;

    public ProfileButtonClickLambda(ProfileHeaderDelegate profileHeaderDelegate) {
        super(1);
        this.viewModel = profileHeaderDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The button is only null-checked: a null argument throws from checkNotNullParameter
        // before anything is dispatched.
        ProfileButton profileButton = (ProfileButton) obj;
        Intrinsics.checkNotNullParameter(profileButton, "it");
        this.viewModel.dispatch(ProfileContract.ProfileAction.OpenDebugMenuScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
