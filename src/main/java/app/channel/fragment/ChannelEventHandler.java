/*
 * Handles one-shot StreamInfoAction labels for a ChannelFragment. Idle pops the back stack, and
 * each Show label turns its description into a snackbar of the matching style. Dismiss requests
 * the notification permission when it is not held. Labels of any other type are ignored, and every
 * call returns Unit, as a Kotlin Function1 requires.
 */
package app.channel.fragment;

import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import blog.streaminfo.StreamInfoAction;
import blog.streaminfo.StreamInfoBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.channel.presentation.ChannelFragment;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class ChannelEventHandler extends Lambda<Unit> implements Function1<StreamInfoAction, Unit> {
    public ChannelEventHandler(ChannelFragment channelFragment) {
        super(1);
        this.channel = channelFragment;
    }

    /**
     * The fragment that every label acts on. It must be attached to a host when a label arrives,
     * because getResources and requireContext need one.
     */
    public final ChannelFragment channel;

    @Override
    public final Unit invoke(StreamInfoAction streamInfoAction) {
        StreamInfoAction streamInfoAction2 = streamInfoAction;
        Intrinsics.checkNotNullParameter(streamInfoAction2, "label");
        // Idle navigates back through the router of the fragment's binder.
        if (Intrinsics.areEqual(streamInfoAction2, StreamInfoAction.Idle.INSTANCE)) {
            // createBinder is called for each Idle label and its result is cast to
            // StreamInfoBinder to reach router. The fragment's binder must therefore be of that
            // type.
            AppUtils.popBackStack(((StreamInfoBinder) (Object) this.channel.createBinder()).router);
        } else if (streamInfoAction2 instanceof StreamInfoAction.ShowError) {
            StreamInfoAction.ShowError showError = (StreamInfoAction.ShowError) streamInfoAction2;
            ChannelFragment channelFragment = this.channel;
            Resources resources = channelFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Each description is resolved against the fragment's Resources at the moment it is
            // shown, not when the label is built.
            PushSnackbarsKt.showErrorSnackbar(channelFragment, showError.description.resolve(resources));
        } else if (streamInfoAction2 instanceof StreamInfoAction.ShowInfo) {
            StreamInfoAction.ShowInfo showInfo = (StreamInfoAction.ShowInfo) streamInfoAction2;
            ChannelFragment channelFragment2 = this.channel;
            Resources resources2 = channelFragment2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            PushSnackbarsKt.showCheckSnackbar(channelFragment2, showInfo.description.resolve(resources2));
        } else if (streamInfoAction2 instanceof StreamInfoAction.ShowSuccess) {
            StreamInfoAction.ShowSuccess showSuccess = (StreamInfoAction.ShowSuccess) streamInfoAction2;
            ChannelFragment channelFragment3 = this.channel;
            Resources resources3 = channelFragment3.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(channelFragment3, showSuccess.description.resolve(resources3));
        } else if (Intrinsics.areEqual(streamInfoAction2, StreamInfoAction.Dismiss.INSTANCE)) {
            // -1 means the notification permission has not been granted yet
            if (ContextCompat.checkSelfPermission(this.channel.requireContext(), "android.permission.POST_NOTIFICATIONS") == -1) {
                // activityLauncher must be registered before a Dismiss label arrives, or
                // UninitializedPropertyAccessException is thrown.
                ActivityResultLauncher<String> requestPermissionLauncher = this.channel.activityLauncher;
                if (requestPermissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLauncher");
                    throw null;
                }
                // When the permission is already granted, the request is skipped and Dismiss does
                // nothing.
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        return Unit.INSTANCE;
    }
}
