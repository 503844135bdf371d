/*
 * Observer of the screen's labels that shows a ShowError as an error snackbar on the fragment. It
 * resolves the ResourceString against the fragment's resources when the label arrives. Other label
 * kinds are ignored.
 */
package deviceAuthorization;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class ShowErrorObserver extends Lambda implements Function1 {

    public final DeviceAuthorizationFragment fragment;

    public ShowErrorObserver(DeviceAuthorizationFragment deviceAuthorizationFragment) {
        super(1);
        this.fragment = deviceAuthorizationFragment;
    }

    @Override
    public final Object invoke(Object object) {
        final DeviceAuthorizationLabel label = (DeviceAuthorizationLabel) object;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof DeviceAuthorizationLabel.ShowError) {
            final DeviceAuthorizationLabel.ShowError showError = (DeviceAuthorizationLabel.ShowError) label;
            final Fragment host = this.fragment;
            // Fragment.getResources needs an attached fragment and throws IllegalStateException
            // otherwise, so labels must only be observed while attached.
            final Resources resources = host.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(host, showError.description.resolve(resources));
        }
        return Unit.INSTANCE;
    }
}
