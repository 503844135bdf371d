/*
 * Reads a screen's initial arguments from a Bundle; all three lookups share the key
 * "BUNDLE_INITIAL_ARGS" and differ only in the Parcelable class they ask for.
 */
package deviceAuthorization;

import android.os.Bundle;

import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.sollevel.authorization.domain.sezam.AuthUrlParams;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;

public final class BundleArgsKt {

    /**
     * The class-typed getParcelable overload returns null when the key is absent, and each method
     * returns whatever it gives.
     */
    public static Object getDeviceAuthorizationArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", DeviceAuthorizationArgs.class);
    }

    public static Object getElvoVoArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", ElvoVoArgs.class);
    }

    public static Object getAuthUrlParams(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", AuthUrlParams.class);
    }
}
