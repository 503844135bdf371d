/*
 * Click handler for the check button in the code-entry layout: it hides the keyboard, drops focus
 * from the code field and sends the typed text to the store as a GetDeviceInfo intent.
 */
package deviceAuthorization;

import android.widget.EditText;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dravotra.mvitemplate.databinding.FragmentDeviceAuthorizationBinding;

import live.vkplay.commonui.views.UiButton;

import app.ui.KeyboardUtilsKt;

public final class SubmitCodeClickAction extends Lambda implements Function1 {

    public final FragmentDeviceAuthorizationBinding binding;
    public final DeviceAuthorizationAdapter delegate;

    public SubmitCodeClickAction(FragmentDeviceAuthorizationBinding formBinding, DeviceAuthorizationAdapter deviceAuthorizationAdapter) {
        super(1);
        this.binding = formBinding;
        this.delegate = deviceAuthorizationAdapter;
    }

    @Override
    public final Object invoke(Object uiButton) {
        Intrinsics.checkNotNullParameter((UiButton) uiButton, "it");
        final FragmentDeviceAuthorizationBinding formBinding = this.binding;
        final EditText editText = formBinding.code;
        Intrinsics.checkNotNullExpressionValue(editText, "code");
        // The keyboard is hidden while the field still has focus; clearing focus then lets an
        // installed error focus listener get its focus-loss call before the request goes out.
        KeyboardUtilsKt.hideIme(editText);
        formBinding.code.clearFocus();
        // Text is read at click time, so an empty field sends an empty string.
        DeviceAuthStore.Intent2.GetDeviceInfo intent = new DeviceAuthStore.Intent2.GetDeviceInfo(formBinding.code.getText().toString());
        this.delegate.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
