/*
 * Kotlin one-argument lambda that turns each BriveRaLabel into a side effect on its bottom sheet.
 * The effect is a snackbar with the label's text resolved against the sheet's resources, a
 * fragment result for a parent or the activity, or a notification permission request. Every path
 * returns Unit, and labels of any other type do nothing. The fragment must be attached, since
 * getResources, requireActivity and requireContext all need a host.
 */
package app.drarotro;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import app.util.AppUtils;

import androidx.core.content.ContextCompat;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BriveRaLabelHandler extends Lambda implements Function1 {
    public final BriveRaBottomSheet2 fragment;

    public BriveRaLabelHandler(BriveRaBottomSheet2 briveRaBottomSheet2) {
        super(1);
        this.fragment = briveRaBottomSheet2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a BriveRaLabel. A null
        // passes the cast and is then rejected by the null check.
        BriveRaLabel label = (BriveRaLabel) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        boolean z = label instanceof BriveRaLabel.ShowSuccess;
        BriveRaBottomSheet2 briveRaBottomSheet2 = this.fragment;
        // ShowSuccess and ShowInfo fall through to the shared return at the end; every later
        // branch returns on its own.
        if (z) {
            Resources resources = briveRaBottomSheet2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(briveRaBottomSheet2, ((BriveRaLabel.ShowSuccess) label).description.resolve(resources));
        } else if (label instanceof BriveRaLabel.ShowInfo) {
            Resources resources2 = briveRaBottomSheet2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            PushSnackbarsKt.showCheckSnackbar(briveRaBottomSheet2, ((BriveRaLabel.ShowInfo) label).description.resolve(resources2));
        } else {
            if (label instanceof BriveRaLabel.ShowError) {
                Resources resources3 = briveRaBottomSheet2.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                PushSnackbarsKt.showErrorSnackbar(briveRaBottomSheet2, ((BriveRaLabel.ShowError) label).description.resolve(resources3));
                return Unit.INSTANCE;
            }
            if (label instanceof BriveRaLabel.SetFollowStatus) {
                // A true status is shown as a success snackbar and a false one as a plain check
                // snackbar, with the same resolved description either way.
                if (((BriveRaLabel.SetFollowStatus) label).status) {
                    Resources resources4 = briveRaBottomSheet2.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                    PushSnackbarsKt.showSuccessSnackbar(briveRaBottomSheet2, ((BriveRaLabel.SetFollowStatus) label).description.resolve(resources4));
                } else {
                    Resources resources5 = briveRaBottomSheet2.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
                    PushSnackbarsKt.showCheckSnackbar(briveRaBottomSheet2, ((BriveRaLabel.SetFollowStatus) label).description.resolve(resources5));
                }
                // After the snackbar, the status is also published under the follow key in a
                // one-entry bundle, for example {follow=true}, for whatever listens on that key.
                Pair[] pairArr = new Pair[1];
                BriveRaLabel.SetFollowStatus setFollowStatus = (BriveRaLabel.SetFollowStatus) label;
                pairArr[0] = new Pair("follow", Boolean.valueOf(setFollowStatus.status));
                AppUtils.setFragmentResult(BundleKt.bundleOf(pairArr), briveRaBottomSheet2, "follow");
                return Unit.INSTANCE;
            }
            if (label instanceof BriveRaLabel.OpenStream) {
                // The channel args go to the activity's fragment manager, not the sheet's own, so
                // a listener outside this sheet receives them under go_to_channel.
                FragmentManager fragmentManager = briveRaBottomSheet2.requireActivity().getSupportFragmentManager();
                Pair[] pairArr2 = new Pair[1];
                BriveRaLabel.OpenStream openStream = (BriveRaLabel.OpenStream) label;
                pairArr2[0] = new Pair("go_to_channel", openStream.blogArgs);
                fragmentManager.setFragmentResult("go_to_channel", BundleKt.bundleOf(pairArr2));
                return Unit.INSTANCE;
            }
            if (label instanceof BriveRaLabel.RequestNotificationPermission) {
                // -1 is PackageManager.PERMISSION_DENIED, so nothing is launched when the
                // permission is already granted. The launcher is a lateinit field, and reaching it
                // before it is assigned throws UninitializedPropertyAccessException.
                if (ContextCompat.checkSelfPermission(briveRaBottomSheet2.requireContext(), "android.permission.POST_NOTIFICATIONS") == -1) {
                    ActivityResultLauncher<String> activityResultLauncher = briveRaBottomSheet2.resultLauncher;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                        throw null;
                    }
                    activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            }
            // Dismiss has no equals override, so this is an identity check. Unmatched labels end
            // here with no effect.
            if (!Intrinsics.areEqual(label, BriveRaLabel.Dismiss.INSTANCE)) {
                return Unit.INSTANCE;
            }
            // The bundle is empty, so the request key alone tells the activity-level listener what
            // happened.
            briveRaBottomSheet2.requireActivity().getSupportFragmentManager().setFragmentResult("remove_stream", Bundle.EMPTY);
        }
        return Unit.INSTANCE;
    }
}
