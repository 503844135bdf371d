/*
 * Turns MainAction labels into effects on MainTvActivity. An authorization error has its
 * description resolved to text against the activity's resources, is reported, and is posted as a
 * "push_snackbar" fragment result carrying the description with an error icon and alert color.
 * Sending an auth code sets the activity result with the code, its expiry and CODE_AUTHORIZED
 * true, while Close sets it with CODE_AUTHORIZED false. Any other label is ignored, and every path
 * returns Unit.
 */
package app.main;

import android.content.Intent;
import android.content.res.Resources;

import app.di.MainAction;

import kotlin.Pair;
import kotlin.Unit;

import live.boosty.tv.main.MainTvActivity;
import live.vkplay.commonui.snackbars.PushSnackbar;

import analytics.ErrorReporter;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthEventHandler extends Lambda implements Function1 {
    public final MainTvActivity activity;

    public AuthEventHandler(MainTvActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p) {
        // A non-null argument that is not a MainAction fails this cast with ClassCastException; a
        // null one fails the check below.
        MainAction event = (MainAction) p;

        Intrinsics.checkNotNullParameter(event, "label");
        MainTvActivity activity = this.activity;
        if (event instanceof MainAction.ShowAuthorizationError) {
            MainAction.ShowAuthorizationError error = (MainAction.ShowAuthorizationError) event;
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The description is resolved here for the report, but the snackbar below receives the
            // unresolved description object.
            String message = error.description.resolve(resources);
            ErrorReporter.reportError$default(error.errorText, message, error.uri, 4);
            // The result key and the bundle key are both "push_snackbar", so a listener registered
            // for that key reads the Params under the same name.
            activity.getSupportFragmentManager().setFragmentResult("push_snackbar",
                    BundleKt.bundleOf(
                    new Pair<String, PushSnackbar.Params>(
                            "push_snackbar",
                            new PushSnackbar.Params(
                                    error.description,
                                    live.sollevel.app.R.drawable.ic_error,
                                    live.sollevel.app.R.color.alert)
                    )
            ));
        } else if (event instanceof MainAction.SendAuthCodeToCloud) {
            MainAction.SendAuthCodeToCloud cloudEvent = (MainAction.SendAuthCodeToCloud) event;
            activity.getClass();
            Intent data = new Intent();
            data.putExtra("CLOUD_CODE_EXTRAS_NAME", cloudEvent.code);
            data.putExtra("CLOUD_EXPIRES_IN_EXTRAS_NAME", cloudEvent.expiresIn);
            data.putExtra("CODE_AUTHORIZED", true);
            Unit unit = Unit.INSTANCE;
            // -1 is Activity.RESULT_OK, so the caller receives the code and expiry as a successful
            // result.
            activity.setResult(-1, data);
        } else if (Intrinsics.areEqual(event, MainAction.Close.INSTANCE)) {
            activity.getClass();
            Intent data = new Intent();
            data.putExtra("CODE_AUTHORIZED", false);
            Unit unit = Unit.INSTANCE;
            // Close also returns RESULT_OK, so the caller must read CODE_AUTHORIZED to tell an
            // authorized code from a dismissal.
            activity.setResult(-1, data);
        }
        return Unit.INSTANCE;
    }
}
