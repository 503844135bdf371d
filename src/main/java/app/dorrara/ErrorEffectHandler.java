/*
 * Handles one-off labels from the stream info store. Error, info and success labels each show the
 * matching snackbar, with the description resolved against the fragment's resources. Dismiss
 * requests the notification permission when it is denied. Any other label is ignored.
 */
package app.dorrara;

import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import kotlin.Unit;
import blog.streaminfo.StreamInfoAction;

public final class ErrorEffectHandler extends Lambda implements Function1 {
    public final DorraRaFragment fragment;

    public ErrorEffectHandler(DorraRaFragment dorraRaFragment) {
        super(1);
        this.fragment = dorraRaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamInfoAction streamInfoAction = (StreamInfoAction) obj;
        Intrinsics.checkNotNullParameter(streamInfoAction, "label");
        if (streamInfoAction instanceof StreamInfoAction.ShowError) {
            StreamInfoAction.ShowError showError = (StreamInfoAction.ShowError) streamInfoAction;
            DorraRaFragment dorraRaFragment = this.fragment;
            // getResources throws if the fragment is not attached, so labels must arrive while it
            // is.
            Resources resources = dorraRaFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(dorraRaFragment, showError.description.resolve(resources));
        } else if (streamInfoAction instanceof StreamInfoAction.ShowInfo) {
            StreamInfoAction.ShowInfo showInfo = (StreamInfoAction.ShowInfo) streamInfoAction;
            DorraRaFragment dorraRaFragment2 = this.fragment;
            Resources resources2 = dorraRaFragment2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            PushSnackbarsKt.showCheckSnackbar(dorraRaFragment2, showInfo.description.resolve(resources2));
        } else if (streamInfoAction instanceof StreamInfoAction.ShowSuccess) {
            StreamInfoAction.ShowSuccess showSuccess = (StreamInfoAction.ShowSuccess) streamInfoAction;
            DorraRaFragment dorraRaFragment3 = this.fragment;
            Resources resources3 = dorraRaFragment3.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(dorraRaFragment3, showSuccess.description.resolve(resources3));
        } else if (Intrinsics.areEqual(streamInfoAction, StreamInfoAction.Dismiss.INSTANCE)) {
            // Ask for the notification permission only while it is not granted
            if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == -1) {
                // Reached only when checkSelfPermission returned -1, which is
                // PackageManager.PERMISSION_DENIED. When the launcher field is unset, the next
                // call throws an error naming requestPermissionLauncher instead of launching.
                ActivityResultLauncher<String> resultLauncherCallback = this.fragment.launcher;
                if (resultLauncherCallback != null) {
                    resultLauncherCallback.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                    // Never reached, since the call above always throws.
                    throw null;
                }
            }
        }
        // Unit is returned for every label, including any that no branch matches.
        return Unit.INSTANCE;
    }
}
