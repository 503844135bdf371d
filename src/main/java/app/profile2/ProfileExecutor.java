/*
 * Runs the profile store's logic: commands become dispatched messages and user intents become
 * published effects. executeAction turns the SetStoreType command into a SetStoreType message
 * holding the store type read from the owning component's provider. executeIntent matches the
 * intent against known singletons, or by type for OpenUserChannelAction, reads the user or offer
 * URL from current state where needed, and publishes the matching effect. When publish returns the
 * suspension marker, it is returned at once so the coroutine can resume later; otherwise each path
 * ends in Unit.
 */
package app.profile2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dravotra.core.auth.User;

import app.config2.ConfigProvider;

import java.util.Set;

import live.sollevel.logger.StoreType;

import app.profile2.ProfileContract.Command;
import app.profile2.ProfileContract.ProfileAction;
import app.profile2.ProfileContract.ProfileEffect;
import app.profile2.ProfileContract.State;

import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ProfileExecutor extends SuspendDelegationExecutor<ProfileAction, Command, State, ProfileComponent.ProfileAction, ProfileEffect> {
    /**
     * Set by ProfileComponent's constructor to itself; used only to reach stateSource.
     */
    public final ProfileComponent component;

    public ProfileExecutor(ConfigProvider configProvider, Set intentDelegates, Set intentDelegatesFactory, ProfileComponent profileComponent) {
        super(configProvider, intentDelegates, intentDelegatesFactory);
        this.component = profileComponent;
    }

    /** Loads the current store type into the state; other commands are ignored. */
    @Override
    public final Object executeAction(Command obj, ExecutorContext executorContext, Continuation continuation) {
        Command command = (Command) obj;
        if (Intrinsics.areEqual(command, Command.SetStoreType.INSTANCE)) {
            // The store type is read at the moment the command runs, and the provider's lazy value
            // is cast to StoreType.
            dispatch(new ProfileComponent.ProfileAction.SetStoreType((StoreType) this.component.stateSource.lazyStoreType.getValue())); Object result = Unit.INSTANCE;
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(ProfileAction obj, ExecutorContext currentContext, Continuation continuation) {
        ProfileAction profileAction = (ProfileAction) obj;
        // Intents are compared by equality against singletons in a fixed order.
        boolean isEditProfile = Intrinsics.areEqual(profileAction, EditProfileAction.INSTANCE);
        if (isEditProfile) {
            // Editing needs a loaded user: with a null user nothing is published and control falls
            // to the final Unit.
            User user = ((State) currentContext.getState()).user;
            if (user != null) {
                // A suspension marker from publish is returned unchanged so the calling coroutine
                // suspends; every publish below follows the same pattern.
                Object result = publish(new EditProfileEffect(user), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        } else if (Intrinsics.areEqual(profileAction, ProfileAction.PromptLogout.INSTANCE)) {
            Object result = publish(ProfileEffect.PromptLogout.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(profileAction, ContactSupportAction.INSTANCE)) {
            User user = ((State) currentContext.getState()).user;
            // Unlike editing, contact support publishes even with no user, passing a null id.
            Object result = publish(new ContactSupportEffect(user == null ? null : user.getId()), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(profileAction, OpenBroadcastAction.INSTANCE)) {
            // Without a user in the state, the broadcast intent publishes nothing.
            if (((State) currentContext.getState()).user == null) {
                return Unit.INSTANCE;
            }
            Object result = publish(new OpenBroadcastEffect(((State) currentContext.getState()).user.getBlogUrl()), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(profileAction, ProfileAction.OpenDebugMenuScreen.INSTANCE)) {
            Object result = publish(ProfileEffect.OpenDebugMenuScreen.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(profileAction, OpenSettingsAction.INSTANCE)) {
            Object result = publish(OpenSettingsEffect.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (!Intrinsics.areEqual(profileAction, OpenStreamPersonalizationAction.INSTANCE)) {
            if (Intrinsics.areEqual(profileAction, ProfileAction.OfferUser.INSTANCE)) {
                // With no offer URL in the state, the intent publishes nothing.
                String offerUrl = ((State) currentContext.getState()).userOfferUrl;
                if (offerUrl != null) {
                    Object result = publish(new ProfileEffect.OfferUser(offerUrl), continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
            } else if (profileAction instanceof OpenUserChannelAction) {
                // The URL comes from the intent itself, so this publishes even with no user
                // loaded.
                Object result = publish(new GoToUserChannelEffect(((OpenUserChannelAction) profileAction).blogUrl), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        } else {
            User user = ((State) currentContext.getState()).user;
            // Personalization requires a user with a non-null blog URL; a null user gives a null
            // channelUrl, so nothing is published, although the effect carries no URL.
            String channelUrl = user == null ? null : user.getBlogUrl();
            if (channelUrl != null) {
                Object result = publish(OpenStreamPersonalizationEffect.INSTANCE, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        // Reached by branches that published without suspending inside a nested check, and by any
        // unrecognised intent, which publishes nothing.
        return Unit.INSTANCE;
    }
}
