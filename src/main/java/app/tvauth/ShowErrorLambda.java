/*
 * Callback that turns a ShowError label into an error snackbar on the fragment, resolving the
 * label's resource string against the fragment's resources.
 */
package app.tvauth;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class ShowErrorLambda extends Lambda implements Function1 {
    public final TvAuthorizationFragment fragment;

    public ShowErrorLambda(TvAuthorizationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Label label = (Label) argument;
        Intrinsics.checkNotNullParameter(label, "label");
        // Other label kinds are ignored. getResources needs the fragment attached to a context;
        // the resolved text goes to showErrorSnackbar and the call returns Unit.
        if (label instanceof Label.ShowError) {
            Label.ShowError showError = (Label.ShowError) label;
            Fragment hostFragment = fragment;
            Resources resources = hostFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(hostFragment, showError.description.resolve(resources));
        }

        return Unit.INSTANCE;
    }
}
