/*
 * Reads typed Parcelable arguments back out of an Android Bundle, with one static helper per
 * argument type. Each helper calls the type-checked getParcelable(String, Class) overload, so the
 * value comes back already as the requested class. Most helpers read the shared key
 * "BUNDLE_INITIAL_ARGS", getLaunchIntent reads "launch_intent", and two helpers take the key from
 * the caller.
 */
package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import live.sollevel.chat.domain.prediction.PredictionArgs;
import live.sollevel.domain.RalvoVikBottomSheetArgs;
import live.sollevel.models.domain.boxes.BoxArgs;
import live.sollevel.models.domain.studio.StudioArgs;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.args.RestreamInfoArgs;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareActions;

public final class BundleArgsReader {
    public static Object getAlertDialogType(Bundle bundle, String str) {
        return bundle.getParcelable(str, AlertDialogType.class);
    }

    /**
     * Six readers share the key "BUNDLE_INITIAL_ARGS", so a bundle carries only one of those types
     * there, and the caller must pick the reader that matches the type that was stored.
     */
    public static Object getBoxArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", BoxArgs.class);
    }

    public static QuaviLiaBottomSheetArguments getQuaviLiaArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", QuaviLiaBottomSheetArguments.class);
    }

    public static Object getLaunchIntent(Bundle bundle) {
        return bundle.getParcelable("launch_intent", Uri.class);
    }

    public static Object getPredictionArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", PredictionArgs.class);
    }

    public static Object getRestreamInfoArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", RestreamInfoArgs.class);
    }

    public static Object getShareActions(Bundle bundle, String str) {
        return bundle.getParcelable(str, ShareActions.class);
    }

    public static Object getRalvoVikArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", RalvoVikBottomSheetArgs.class);
    }

    public static Object getStudioArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", StudioArgs.class);
    }
}
