/*
 * Reducer for the quavilia bottom sheet: it builds a new State from the old one and a result,
 * changing exactly one kind of value. A time result sets the timer. Loading, follow and toggle
 * results write the same field into both optional sub-states, subscription kind and private
 * stream, and any null sub-state stays null.
 */
package live.sollevel.chat.domain.chat.quavilia;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class QuaviLiaReducer implements Reducer {
    // Each mask below names the values a copy keeps as they are.
    @Override
    public final Object reduce(Object obj, Object obj2) {
        QuaviLiaBottomSheetStore.State state = (QuaviLiaBottomSheetStore.State) obj;
        QuaviLiaStoreFactory.QuaviLiaResult result = (QuaviLiaStoreFactory.QuaviLiaResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        QuaviLiaBottomSheetStore.State newState;
        if (result instanceof QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream) {
            // Only the timer changes, and both sub-states pass through as the same references.
            newState = state.copy(((QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream) result).time, state.getSubscriptionKind(), state.getStreamPrivate());
        } else {
            // Loading is checked first among the remaining kinds, then Update and
            // UpdateFeatureToggle; anything else throws.
            boolean isLoading = result instanceof QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading;
            QuaviLiaBottomSheetStore.State.StreamPrivate streamPrivate = state.getStreamPrivate();
            QuaviLiaBottomSheetStore.State.SubscriptionKind subscriptionKind = state.getSubscriptionKind();
            if (isLoading) {
                // status becomes the loading flag of each present sub-state, and the toggle,
                // follow flag and subscription level are copied. Example:
                // subscriptionKind(toggle=true, followed=false, loading=false) with Loading(true)
                // becomes subscriptionKind(true, false, true).
                newState = state.copy(state.getTimerTime(), subscriptionKind != null
                        ? subscriptionKind.copy(subscriptionKind.getSubscribeToggle(), subscriptionKind.isFollowed(),
                        ((QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading) result).status) : null, streamPrivate != null
                        ? streamPrivate.copy(streamPrivate.getSubscriptionLevelStream(), streamPrivate.getSubscribeToggle(), streamPrivate.isFollowed(),
                        ((QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading) result).status) : null);
            } else if (result instanceof QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update) {
                // isFollowed replaces the follow flag in both sub-states. Example: with
                // streamPrivate null and subscriptionKind(true, false, false), Update(true) gives
                // subscriptionKind(true, true, false) and streamPrivate still null.
                newState = state.copy(state.getTimerTime(), subscriptionKind != null
                        ? subscriptionKind.copy(subscriptionKind.getSubscribeToggle(),
                        ((QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update) result).isFollowed, subscriptionKind.isLoading()) : null, streamPrivate != null
                        ? streamPrivate.copy(streamPrivate.getSubscriptionLevelStream(), streamPrivate.getSubscribeToggle(),
                        ((QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update) result).isFollowed, streamPrivate.isLoading()) : null);
            } else {
                if (!(result instanceof QuaviLiaStoreFactory.QuaviLiaResult.UpdateFeatureToggle)) {
                    throw new NoWhenBranchMatchedException();
                }
                // subscribeToggle replaces the toggle in both sub-states, while the timer, follow
                // flags, loading flags and private-stream level are kept.
                newState = state.copy(state.getTimerTime(), subscriptionKind != null
                        ? subscriptionKind.copy(
                        ((QuaviLiaStoreFactory.QuaviLiaResult.UpdateFeatureToggle) result).subscribeToggle, subscriptionKind.isFollowed(), subscriptionKind.isLoading()) : null, streamPrivate != null
                        ? streamPrivate.copy(streamPrivate.getSubscriptionLevelStream(),
                        ((QuaviLiaStoreFactory.QuaviLiaResult.UpdateFeatureToggle) result).subscribeToggle, streamPrivate.isFollowed(), streamPrivate.isLoading()) : null);
            }
        }
        return newState;
    }
}
