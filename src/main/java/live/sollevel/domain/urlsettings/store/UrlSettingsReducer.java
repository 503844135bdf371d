/*
 * Computes the URL-settings State from an ApplyUrlSettingsAction by building a fresh State from
 * the message's two URL strings.
 */
package live.sollevel.domain.urlsettings.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Reducer for URL settings. ApplyUrlSettingsAction is its only message, and any other
 * UrlSettingsAction subclass throws NoWhenBranchMatchedException.
 */
public final class UrlSettingsReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        UrlSettingsFeatureStore.State state = (UrlSettingsFeatureStore.State) obj;
        UrlSettingsStoreHolder.UrlSettingsAction urlSettingsAction = (UrlSettingsStoreHolder.UrlSettingsAction) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(urlSettingsAction, "result");
        if (urlSettingsAction instanceof UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction) {
            UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction applyUrlSettingsAction = (UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction) urlSettingsAction;
            // The current state is not read: applying ("a", "b") yields State("a", "b") whatever
            // the previous state held.
            return new UrlSettingsFeatureStore.State(applyUrlSettingsAction.wsApiBaseUrl, applyUrlSettingsAction.wsHeaderOriginUrl);
        }
        throw new NoWhenBranchMatchedException();
    }
}
