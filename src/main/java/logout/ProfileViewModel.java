/*
 * Binds the profile store to its view and handles each store effect (label) in onLabel. Effects
 * that open screens go through the Modo router: pushScreenStack for profile screens, and forward
 * or externalForward for the debug menu and external links. Support, user-channel and error
 * effects instead become ProfileEvents that go out through a ChannelEmitter for the view to act
 * on. onLabel tests the effect types in a fixed order and handles the first match. An effect that
 * matches none of the branches is ignored.
 */
package logout;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.android.IntentScreen;
import app.profile2.ContactSupportEffect;
import app.profile2.EditProfileEffect;
import app.profile2.GoToUserChannelEffect;
import app.profile2.OpenBroadcastEffect;
import app.profile2.OpenSettingsEffect;
import app.profile2.OpenStreamPersonalizationEffect;
import app.profile2.OpenSolleVelMarketEffect;
import app.profile2.ProfileContract;
import app.profile3.OpenUriIntentLambda;
import app.mvi.MviView;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.profile.presentation.ProfileScreens;
import live.vkplay.profile.presentation.broadcast.BroadcastArgs;
import navigation2.DebugScreenFactory;
import navigation2.LinkIntentScreens;

public final class ProfileViewModel extends DefaultStoreBinder<ProfileContract.ProfileAction, ProfileContract.State, ProfileContract.ProfileEffect, MviView<ProfileContract.State, ProfileContract.ProfileAction>> {
    /**
     * Carries the events that onLabel cannot complete by routing alone: support, user-channel and
     * error events.
     */
    public final ChannelEmitter<ProfileEvent> events;
    public final DebugScreenFactory debugScreens;
    /**
     * The navigation target for every screen-opening effect; both pushScreenStack and forward act
     * on it.
     */
    public final Modo router;

    /**
     * The store and dispatchersProvider are handed to the base binder, which pairs the store with
     * the view.
     */
    public ProfileViewModel(ProfileContract profileStore, ConfigProvider dispatchersProvider, Modo modo, DebugScreenFactory debugScreens) {
        super(profileStore, dispatchersProvider);
        // These checks run after super, so a null store or provider reaches the base constructor
        // before it is rejected here.
        Intrinsics.checkNotNullParameter(profileStore, "profileStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(debugScreens, "debugScreens");
        this.router = modo;
        this.debugScreens = debugScreens;
        this.events = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(ProfileContract.ProfileEffect profileEffect) {
        ProfileContract.ProfileEffect profileEffect2 = profileEffect;
        Intrinsics.checkNotNullParameter(profileEffect2, "label");
        boolean isShowError = profileEffect2 instanceof ProfileContract.ProfileEffect.ShowError;
        final Modo router = this.router;
        ChannelEmitter<ProfileEvent> emitter = this.events;
        if (isShowError) {
            ProfileContract.ProfileEffect.ShowError showError = (ProfileContract.ProfileEffect.ShowError) profileEffect2;
            // The error description is always null here, so building the event fails.
            new ProfileEvent.ShowErrorEvent(null);
            throw null;
        }
        // Support is not a screen push; the effect's user id is wrapped in an EmailSupportEvent
        // for the view.
        if (profileEffect2 instanceof ContactSupportEffect) {
            emitter.emit(new EmailSupportEvent(((ContactSupportEffect) profileEffect2).userId));
            return;
        }
        // PromptLogout is matched by equality with its singleton, not by type; it opens the logout
        // prompt screen and does not log out.
        if (Intrinsics.areEqual(profileEffect2, ProfileContract.ProfileEffect.PromptLogout.INSTANCE)) {
            AppUtils.pushScreenStack(router, ProfileScreens.LogoutPrompt.INSTANCE);
            return;
        }
        if (profileEffect2 instanceof OpenStreamPersonalizationEffect) {
            AppUtils.pushScreenStack(router, ProfileScreens.StreamPersonalizationScreen.INSTANCE);
            return;
        }
        // The debug menu screen comes from the injected factory and is opened with forward, not
        // with pushScreenStack.
        if (profileEffect2 instanceof ProfileContract.ProfileEffect.OpenDebugMenuScreen) {
            ModoExtensionsKt.forward(router, this.debugScreens.debugMenu());
            return;
        }

        // Settings is matched by equality with the OpenSettingsEffect singleton.
        if (Intrinsics.areEqual(profileEffect2, OpenSettingsEffect.INSTANCE)) {
            AppUtils.pushScreenStack(router, ProfileScreens.SettingsScreen.INSTANCE);
            return;
        }
        // Example: an effect with blogUrl "u" pushes BroadcastScreen(BroadcastArgs("u")).
        if (profileEffect2 instanceof OpenBroadcastEffect) {
            String blogUrl = ((OpenBroadcastEffect) profileEffect2).blogUrl;
            AppUtils.pushScreenStack(router, new ProfileScreens.BroadcastScreen(new BroadcastArgs(blogUrl)));
            return;
        }
        // The effect's user must be non-null. Its avatar URL, nick, id and getGarviVo value are
        // passed to EditProfile in that order.
        if (profileEffect2 instanceof EditProfileEffect) {
            User user = ((EditProfileEffect) profileEffect2).user;
            String str = user.getAvatarUrl();
            String str2 = user.getNick();
            String str3 = user.getId();
            int color = user.getGarviVo();

            ProfileScreens.EditProfile edit = new ProfileScreens.EditProfile(str, str2, str3, color);
            AppUtils.pushScreenStack(router, edit);
        } else if (profileEffect2 instanceof ProfileContract.ProfileEffect.OfferUser) {
            // If starting the external intent throws ActivityNotFoundException, for example when
            // nothing can open the offer URI, the catch below turns it into a generic error event.
            try {
                Uri uriParse = Uri.parse(((ProfileContract.ProfileEffect.OfferUser) profileEffect2).offerUrl);
                Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
                // The parsed URI is wrapped in an OpenUriIntentLambda and then an IntentScreen, so
                // the router can launch it outside the app.
                OpenUriIntentLambda openUri = new OpenUriIntentLambda(uriParse);
                ModoExtensionsKt.externalForward(router, new IntentScreen(openUri));
            } catch (ActivityNotFoundException unused) {
                emitter.emit(new ProfileEvent.ShowErrorEvent(new ResourceString.Res(R.string.error_occurred)));
            }
        } else {
            // A channel link goes to the view as a GoToUserChannelEvent rather than through the
            // router.
            if (profileEffect2 instanceof GoToUserChannelEffect) {
                emitter.emit(new GoToUserChannelEvent(((GoToUserChannelEffect) profileEffect2).blogUrl));
                return;
            }
            if (profileEffect2 instanceof OpenSolleVelMarketEffect) {
                // The market link is opened outside the app through a link screen built from the
                // effect's link.
                ModoExtensionsKt.externalForward(this.router, LinkIntentScreens.buildLinkScreen(((OpenSolleVelMarketEffect) profileEffect2).link));
            }

        }
    }

}
