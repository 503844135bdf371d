/*
 * Handles a fragment result from an alert dialog: it reads the confirmed AlertDialogType from the
 * bundle and acts on the share sheet fragment. Host and already-host confirmations post a HOST
 * action, and an unhost confirmation posts UNHOST; each goes under SHARE_RESULT_KEY with the
 * dialog's display name, and the sheet then navigates back. A hoster-online confirmation only
 * navigates back. A missing or unmatched type does nothing, and the request key is checked for
 * null but otherwise ignored.
 */
package live.sollevel.stream.presentation.stream.sharebottomsheetfragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import compat.AlertDialogResults;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.AlreadyHostAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HostAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HosterOnlineAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnhostAlertDialogType;

import app.locale.BundleKt;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareActions;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetFragment;

public final class ShareResultListener extends Lambda implements Function2 {
    public final ShareBottomSheetFragment fragment;

    public ShareResultListener(ShareBottomSheetFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String requestKey = (String) o;
        Bundle bundle = (Bundle) o1;
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcelable parcelable;
        // From API 33 the typed helper reads the result; older versions read the raw parcelable
        // under positive_result_key_alert_dialog and turn anything that is not an AlertDialogType
        // into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) AlertDialogResults.getPositiveResult(bundle);
        } else {
            Parcelable parcelable2 = bundle.getParcelable("positive_result_key_alert_dialog");
            parcelable = (AlertDialogType) (!(parcelable2 instanceof AlertDialogType) ? null : parcelable2);
        }
        // A null type matches no branch below, so the listener returns without posting a result or
        // navigating.
        AlertDialogType alertDialogType = (AlertDialogType) parcelable;
        ShareBottomSheetFragment fragment = this.fragment;
        if (alertDialogType instanceof HostAlertDialogType) {
            Pair[] pairs = new Pair[1];
            ShareActions.HOST host = new ShareActions.HOST(((HostAlertDialogType) alertDialogType).displayName);
            pairs[0] = new Pair<>("SHARE_RESULT_KEY", host);
            // The same key names both the bundle entry and the result request, and the result is
            // set before navigateBack runs.
            AppUtils.setFragmentResult(BundleKt.bundleOf(pairs), fragment, "SHARE_RESULT_KEY");
            fragment.getViewModel().navigateBack();
        } else if (alertDialogType instanceof AlreadyHostAlertDialogType) {
            Pair[] pairs = new Pair[1];
            ShareActions.HOST host = new ShareActions.HOST(((AlreadyHostAlertDialogType) alertDialogType).displayName);
            pairs[0] = new Pair<>("SHARE_RESULT_KEY", host);
            AppUtils.setFragmentResult(BundleKt.bundleOf(pairs), fragment, "SHARE_RESULT_KEY");
            fragment.getViewModel().navigateBack();
        } else if (alertDialogType instanceof HosterOnlineAlertDialogType) {
            // No result is posted for this type; only navigateBack runs.
            fragment.getViewModel().navigateBack();
        } else if (alertDialogType instanceof UnhostAlertDialogType) {
            Pair[] pairs = new Pair[1];
            ShareActions.UNHOST unhost = new ShareActions.UNHOST(((UnhostAlertDialogType) alertDialogType).displayName);
            pairs[0] = new Pair<>("SHARE_RESULT_KEY", unhost);
            AppUtils.setFragmentResult(BundleKt.bundleOf(pairs), fragment, "SHARE_RESULT_KEY");
            fragment.getViewModel().navigateBack();
        }
        // Every path, including an unmatched type, returns Unit.
        return Unit.INSTANCE;
    }
}
