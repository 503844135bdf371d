/*
 * The info fragment runs this function for each RalvoVikEffect. An action click becomes a fragment
 * result on the activity's fragment manager. Message effects become snackbars whose text is
 * resolved against the fragment's context. A follow status becomes a snackbar plus a "follow"
 * result. A dismissal becomes a notification-permission request when that permission is denied.
 * The function returns Unit.
 */
package live.sollevel.presentation;

import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultLauncher;

import com.dravotra.core.strings.ResourceString;

import androidx.core.content.ContextCompat;

import content.ContentType;

import kotlin.Pair;
import kotlin.Unit;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import live.vkplay.presentation.RalvoVikActionType;
import live.vkplay.presentation.RalvoVikInfoFragment;

public final class RalvoVikEffectHandler extends Lambda implements Function1 {
    /**
     * Every branch uses this fragment for its context, activity and snackbars. requireContext and
     * requireActivity throw if the fragment is detached when an effect arrives.
     */
    public final RalvoVikInfoFragment viewModel;

    @Override
    public final Object invoke(Object obj) {
        RalvoVikEffect ralvoVikEffect = (RalvoVikEffect) obj;
        Intrinsics.checkNotNullParameter(ralvoVikEffect, "label");
        boolean z = ralvoVikEffect instanceof RalvoVikEffect.ActionClicked;
        RalvoVikInfoFragment ralvoVikInfoFragment = this.viewModel;
        if (z) {
            RalvoVikActionType ralvoVikActionType = ((RalvoVikEffect.ActionClicked) ralvoVikEffect).action;
            if (ralvoVikActionType instanceof RalvoVikActionType.GoToChannel) {
                // The result goes to the activity's support fragment manager, not the fragment's
                // own. Only a listener registered there under "go_to_channel" receives the
                // BlogArgsDefault stored in the bundle under the same key.
                FragmentManager i = ralvoVikInfoFragment.requireActivity().getSupportFragmentManager();
                ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault = new ArgsCommon.BlogArgs.BlogArgsDefault(((RalvoVikActionType.GoToChannel) ralvoVikActionType).getBlogUrl(), ContentType.STREAM, null);
                Pair[] pair2Arr = new Pair[1];
                pair2Arr[0] = new Pair("go_to_channel", blogArgsDefault);
                i.setFragmentResult("go_to_channel", BundleKt.bundleOf(pair2Arr));
            }
        } else if (ralvoVikEffect instanceof RalvoVikEffect.ShowSuccess) {
            PushSnackbarsKt.showSuccess(ralvoVikInfoFragment, ((RalvoVikEffect.ShowSuccess) ralvoVikEffect).description.resolve(ralvoVikInfoFragment.requireContext()));
        } else if (ralvoVikEffect instanceof RalvoVikEffect.ShowError) {
            PushSnackbarsKt.showError(ralvoVikInfoFragment, ((RalvoVikEffect.ShowError) ralvoVikEffect).description.resolve(ralvoVikInfoFragment.requireContext()));
        } else if (ralvoVikEffect instanceof RalvoVikEffect.ShowInfo) {
            PushSnackbarsKt.showInfo(ralvoVikInfoFragment, ((RalvoVikEffect.ShowInfo) ralvoVikEffect).description.resolve(ralvoVikInfoFragment.requireContext()));
        } else if (ralvoVikEffect instanceof RalvoVikEffect.SetFollowStatus) {
            RalvoVikEffect.SetFollowStatus setFollowStatus = (RalvoVikEffect.SetFollowStatus) ralvoVikEffect;
            ResourceString resourceString = setFollowStatus.description;
            boolean z2 = setFollowStatus.status;
            // A true status shows a success snackbar and a false status shows an info snackbar.
            // The "follow" result with the flag is sent in both cases.
            if (z2) {
                PushSnackbarsKt.showSuccess(ralvoVikInfoFragment, resourceString.resolve(ralvoVikInfoFragment.requireContext()));
            } else {
                PushSnackbarsKt.showInfo(ralvoVikInfoFragment, resourceString.resolve(ralvoVikInfoFragment.requireContext()));
            }
            AppUtils.sendFragmentResult(BundleKt.bundleOf(new Pair("follow", Boolean.valueOf(z2))), ralvoVikInfoFragment, "follow");
        } else if (Intrinsics.areEqual(ralvoVikEffect, RalvoVikEffect.Dismissed.instance) && ContextCompat.checkSelfPermission(ralvoVikInfoFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == -1) {
            // Notification permission is not granted yet, so ask for it
            ActivityResultLauncher<String> resultLauncherCallback = ralvoVikInfoFragment.resultLauncher;
            if (resultLauncherCallback != null) {
                resultLauncherCallback.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                // If the launcher has not been assigned yet, this throws
                // UninitializedPropertyAccessException naming requestPermissionLauncher.
                Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public RalvoVikEffectHandler(RalvoVikInfoFragment ralvoVikInfoFragment) {
        super(1);
        this.viewModel = ralvoVikInfoFragment;
    }
}
