/*
 * Turns each debug-menu label into a visible effect on the fragment. The three message labels show
 * an error, check or success snackbar with their description, and the settings label opens the
 * system screen for the app's link-handling defaults.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class DebugLabelHandler extends Lambda implements Function1 {

    public final DebugMenuFragment viewModel;

    public DebugLabelHandler(DebugMenuFragment debugMenuFragment) {
        super(1);
        this.viewModel = debugMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DebugMenuLabel debugMenuLabel = (DebugMenuLabel) obj;
        Intrinsics.checkNotNullParameter(debugMenuLabel, "uiLabel");
        boolean z = debugMenuLabel instanceof DebugMenuLabel.ShowErrorLabel;
        DebugMenuFragment debugMenuFragment = this.viewModel;
        if (z) {
            PushSnackbarsKt.showErrorSnackbar(debugMenuFragment, ((DebugMenuLabel.ShowErrorLabel) debugMenuLabel).description);
        } else if (debugMenuLabel instanceof DebugMenuLabel.ShowInfoLabel) {
            PushSnackbarsKt.showCheckSnackbar(debugMenuFragment, ((DebugMenuLabel.ShowInfoLabel) debugMenuLabel).description);
        } else if (debugMenuLabel instanceof DebugMenuLabel.ShowSuccessLabel) {
            PushSnackbarsKt.showSuccessSnackbar(debugMenuFragment, ((DebugMenuLabel.ShowSuccessLabel) debugMenuLabel).description);
        } else if (debugMenuLabel.equals(DebugMenuLabel.OpenSettingsLabel.instance)) {
            Context context = debugMenuFragment.getContext();
            // A fragment without a context yields null here, and then the settings screen is
            // skipped instead of crashing.
            String packageName = context != null ? context.getPackageName() : null;
            // The "open by default" settings screen exists from API 31 on.
            if (Build.VERSION.SDK_INT >= 31 && packageName != null) {
                // The package: URI names this app, so the settings screen opens on its own entry.
                Intent intent = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:".concat(packageName)));
                debugMenuFragment.startActivity(intent);
            }
        }
        // Unit is returned on every path, including labels that match no branch.
        return Unit.INSTANCE;
    }
}
