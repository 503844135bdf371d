package live.sollevel.domain.urlsettings.store;

import com.google.android.gms.internal.cast.k9_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer for URL settings. ApplyUrlSettingsAction is its only message, and any other
 * UrlSettingsAction subclass throws k9_2.
 */
public final class UrlSettingsReducer implements i7.c_2 {
    @Override
    public final Object a(Object obj, Object obj2) {
        UrlSettingsFeatureStore.State state = (UrlSettingsFeatureStore.State) obj;
        UrlSettingsStoreHolder.UrlSettingsAction urlSettingsAction = (UrlSettingsStoreHolder.UrlSettingsAction) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(urlSettingsAction, "result");
        if (urlSettingsAction instanceof UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction) {
            // The message carries no payload, so these null checks always throw.
            Intrinsics.checkNotNullParameter(null, "wsApiBaseUrl");
            Intrinsics.checkNotNullParameter(null, "wsHeaderOriginUrl");
            new UrlSettingsFeatureStore.State(null, null);
            throw null;
        }
        throw new k9_2();
    }
}
