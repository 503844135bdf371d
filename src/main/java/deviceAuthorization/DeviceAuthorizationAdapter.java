/*
 * Renders the device authorization form from store state and wires its buttons to store intents.
 * bind hides the negative action for a device authorization and shows or clears the code error. It
 * then picks one of four layouts: code entry when no device code is known, or else a sign-in
 * prompt, a granted-access message or a grant-access request, chosen by the user and the flag.
 * Each button click goes through a click action class that calls dispatchEvent on this adapter.
 */
package deviceAuthorization;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui2.BaseBinder;


import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import com.google.android.material.textfield.TextInputLayout;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvitemplate.databinding.FragmentDeviceAuthorizationBinding;

import live.vkplay.app.R;

import app.mvi.MviView;

import app.ui.ViewExtensionsKt;

public final class DeviceAuthorizationAdapter extends BaseBinder implements MviView {

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object model) {
        final FragmentDeviceAuthorizationBinding formBinding = (FragmentDeviceAuthorizationBinding) viewBinding;
        final DeviceAuthStore.State state = (DeviceAuthStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        final View negativeAction = formBinding.deviceAutorizationNegativeAction;
        Intrinsics.checkNotNullExpressionValue(negativeAction, "deviceAutorizationNegativeAction");
        final boolean isDeviceAuthorization = state.isDeviceAuthorization;
        // 0 and 8 are View.VISIBLE and View.GONE, so the negative action shows only when
        // isDeviceAuthorization is false.
        negativeAction.setVisibility(!isDeviceAuthorization ? 0 : 8);
        final EditText input = formBinding.code;
        final TextInputLayout inputLayout = formBinding.codeInput;
        final ResourceString codeError = state.codeError;
        // An error gets the error background and a focus listener that wipes error and text once
        // the field is focused again; without one the gray background returns.
        if (codeError != null) {
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            inputLayout.setError(codeError.resolve(resources));
            input.setBackgroundResource(R.drawable.text_input_error_background);
            input.setOnFocusChangeListener(new FieldFocusListener(0, formBinding));
        } else {
            inputLayout.setError(null);
            input.setBackgroundResource(R.drawable.text_input_ui_background_gray);
        }
        final TextView textView = formBinding.cancelButton;
        final TextView textView2 = formBinding.label;
        final String deviceCode = state.deviceCode;
        // A null or empty code keeps the input visible for typing; any non-empty code hides it.
        if (deviceCode != null && deviceCode.length() != 0) {
            Intrinsics.checkNotNullExpressionValue(inputLayout, "codeInput");
            inputLayout.setVisibility(8);
            String deviceName = state.deviceName;
            User user = state.user;
            // Without a signed-in user the button sends Authorize instead of granting access.
            if (user == null) {
                textView.setText(getContext().getString(R.string.profile_unauthorized_action));
                textView2.setText(getContext().getString(R.string.device_authorize_required_authorization, deviceName));
                ViewExtensionsKt.setDebouncedClickListener(textView, 500L, false, new RetryClickAction(this));
            } else {
                String nick = user.getNick();
                // With a user, true shows the granted message and a Back button; false asks to
                // grant access for this state's device code.
                if (isDeviceAuthorization) {
                    textView.setText(getContext().getString(R.string.go_to_main));
                    textView2.setText(getContext().getString(R.string.device_granted_access, deviceName, nick));
                    ViewExtensionsKt.setDebouncedClickListener(textView, 500L, false, new GoToMainClickAction(this));
                } else {
                    textView.setText(getContext().getString(R.string.grant_access));
                    textView2.setText(getContext().getString(R.string.grant_access_description, deviceName, nick));
                    ViewExtensionsKt.setDebouncedClickListener(textView, 500L, false, new GrantAccessClickAction(this, state));
                }
            }
        } else {
            textView.setText(getContext().getString(R.string.check));
            textView2.setText(getContext().getString(R.string.enter_device_code));
            Intrinsics.checkNotNullExpressionValue(inputLayout, "codeInput");
            inputLayout.setVisibility(0);
            ViewExtensionsKt.setDebouncedClickListener(textView, 500L, false, new SubmitCodeClickAction(formBinding, this));
        }
    }

    // This constructor always fails; the adapter needs a Function0.
    public DeviceAuthorizationAdapter() {
        super(null);
        throw null;
    }

    /**
     * The Function0 goes straight to BaseBinder; this is the usable constructor.
     */
    public DeviceAuthorizationAdapter(Function0 function0) {
        super(function0);
    }
}
