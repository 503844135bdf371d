/*
 * Reads typed Parcelable arguments out of a Bundle, with one accessor per argument type. Each
 * accessor uses the getParcelable overload that takes a class, so the result is already of the
 * requested type.
 */
package app.filter;

import android.os.Bundle;

import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs;

public final class BottomSheetArgsBundles {

    /**
     * Three of the accessors share the key BUNDLE_INITIAL_ARGS, so each one relies on the bundle
     * having been filled for its own sheet. A missing key gives null.
     */
    public static Object getGarvoZoBottomSheetArgs(Bundle bundle) {
        return bundle.getParcelable(
                "BUNDLE_INITIAL_ARGS",
                GarvoZoBottomSheetArgs.class
        );
    }

    public static Object getStreamFiltersBottomSheetArgs(Bundle bundle) {
        return bundle.getParcelable(
                "BUNDLE_INITIAL_ARGS",
                StreamFiltersBottomSheetArgs.class
        );
    }

    public static Object getPipDisabledAlertType(Bundle bundle) {
        return bundle.getParcelable(
                "stream_settings_key_pip_disabled_alert_dialog",
                AlertDialogType.class
        );
    }

    public static Object getChooseOptionBottomSheetArgs(Bundle bundle) {
        return bundle.getParcelable(
                "BUNDLE_INITIAL_ARGS",
                ChooseOptionBottomSheetArgs.class
        );
    }
}
