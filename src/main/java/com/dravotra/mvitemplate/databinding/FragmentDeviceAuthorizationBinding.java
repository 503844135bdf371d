/*
 * Binds a FrameLayout root to the five required children of a code-entry screen: a cancel
 * TextView, an EditText with its TextInputLayout, a negative-action view and a label. bind
 * resolves them in field order. It either builds the binding with all five or throws a
 * NullPointerException whose message carries the resource name of the first absent id.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import live.vkplay.app.R;

public final class FragmentDeviceAuthorizationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView cancelButton;

    public final EditText code;

    /**
     * Held apart from code: code is the EditText itself, codeInput is the TextInputLayout, and
     * each is found through its own id.
     */
    public final TextInputLayout codeInput;

    public final View deviceAutorizationNegativeAction;

    public final TextView label;

    public FragmentDeviceAuthorizationBinding(FrameLayout rootView, TextView cancelButton, EditText code,
            TextInputLayout codeInput, View deviceAutorizationNegativeAction, TextView label) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.code = code;
        this.codeInput = codeInput;
        this.deviceAutorizationNegativeAction = deviceAutorizationNegativeAction;
        this.label = label;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDeviceAuthorizationBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and reaches the throw with id
        // still set to the lookup that returned null.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.code_input;
            // The generic lookup casts to TextInputLayout, so a view of another type under
            // code_input throws ClassCastException instead of reaching the missing-view path.
            TextInputLayout codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.device_autorization_negative_action;
            View deviceAutorizationNegativeAction = ViewBindings.findChildViewById(rootView, id);
            if (deviceAutorizationNegativeAction == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException here, after the id checks.
            return new FragmentDeviceAuthorizationBinding((FrameLayout) rootView, cancelButton, code, codeInput,
                    deviceAutorizationNegativeAction, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
