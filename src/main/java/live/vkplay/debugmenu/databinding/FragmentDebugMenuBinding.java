/*
 * Holds direct references to the debug menu's views so that callers avoid repeated lookups. bind
 * is the entry point. It takes a root view that is already inflated and finds fourteen required
 * children by id in a fixed order. It then either returns a binding with every field filled or
 * throws a NullPointerException naming the first id it could not find. The constructor only stores
 * what it is given, and getRoot hands back that root for use as the fragment's view.
 */
package live.vkplay.debugmenu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

/**
 * Every field is public and final and is set once in the constructor, so a binding keeps pointing
 * at the views it was built with.
 */
public final class FragmentDebugMenuBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Each field's type fixes the class its lookup expects. A view with the right id but another
     * class fails at the implicit cast in bind with ClassCastException, not with the missing-view
     * message.
     */
    public final TextView debugMenuVersionName;

    public final Spinner debugMenuServerSwitchSpinner;

    public final TextView debugMenuWidgetsBranch;

    public final View debugMenuDoneButton;

    public final View debugMenuEnableAlphaDeeplinkButton;

    public final TextView debugMenuIsAlphaDeeplinkEnabled;

    public final TextView debugMenuSendPushEditText;

    public final Spinner debugMenuPushTypeSpinner;

    public final View debugMenuSendCrash;

    public final View debugMenuSendNonfatal;

    public final View debugMenuOpenUrlSettings;

    public final View debugMenuSendPushButton;

    public final TextView debugMenuCurrentFirebasePushToken;

    public final TextView debugMenuCurrentPushService;

    /**
     * Makes no checks of its own, so only bind guarantees that no field is null.
     */
    public FragmentDebugMenuBinding(FrameLayout rootView, TextView debugMenuVersionName, Spinner debugMenuServerSwitchSpinner, TextView debugMenuWidgetsBranch, View debugMenuDoneButton, View debugMenuEnableAlphaDeeplinkButton, TextView debugMenuIsAlphaDeeplinkEnabled, TextView debugMenuSendPushEditText, Spinner debugMenuPushTypeSpinner, View debugMenuSendCrash, View debugMenuSendNonfatal, View debugMenuOpenUrlSettings, View debugMenuSendPushButton, TextView debugMenuCurrentFirebasePushToken, TextView debugMenuCurrentPushService) {
        this.rootView = rootView;
        this.debugMenuVersionName = debugMenuVersionName;
        this.debugMenuServerSwitchSpinner = debugMenuServerSwitchSpinner;
        this.debugMenuWidgetsBranch = debugMenuWidgetsBranch;
        this.debugMenuDoneButton = debugMenuDoneButton;
        this.debugMenuEnableAlphaDeeplinkButton = debugMenuEnableAlphaDeeplinkButton;
        this.debugMenuIsAlphaDeeplinkEnabled = debugMenuIsAlphaDeeplinkEnabled;
        this.debugMenuSendPushEditText = debugMenuSendPushEditText;
        this.debugMenuPushTypeSpinner = debugMenuPushTypeSpinner;
        this.debugMenuSendCrash = debugMenuSendCrash;
        this.debugMenuSendNonfatal = debugMenuSendNonfatal;
        this.debugMenuOpenUrlSettings = debugMenuOpenUrlSettings;
        this.debugMenuSendPushButton = debugMenuSendPushButton;
        this.debugMenuCurrentFirebasePushToken = debugMenuCurrentFirebasePushToken;
        this.debugMenuCurrentPushService = debugMenuCurrentPushService;
    }

    /**
     * Returns the same view that bind received, narrowed to FrameLayout by the cast there.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException for a missing child and ClassCastException for a root or child
     * of the wrong class, so a partial binding is never returned.
     */
    public static FragmentDebugMenuBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the code after the block can report it.
        int id;
        // Each step assigns id first, then breaks out on null, so reaching the return means all
        // fourteen checks passed. Example: if the layout lacks debug_menu_send_crash, the first
        // eight lookups succeed and id is R.id.debug_menu_send_crash when the ninth returns null.
        // The message then names that entry, and the later ids are never looked up.
        missingId: {
            id = R.id.debug_menu_version_name;
            // findChildViewById searches the views under rootView, not rootView itself, and its
            // result is cast to the variable's type.
            TextView debugMenuVersionName = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuVersionName == null) {
                break missingId;
            }

            id = R.id.debug_menu_server_switch_spinner;
            Spinner debugMenuServerSwitchSpinner = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuServerSwitchSpinner == null) {
                break missingId;
            }

            id = R.id.debug_menu_widgets_branch;
            TextView debugMenuWidgetsBranch = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuWidgetsBranch == null) {
                break missingId;
            }

            id = R.id.debug_menu_done_button;
            View debugMenuDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuDoneButton == null) {
                break missingId;
            }

            id = R.id.debug_menu_enable_alpha_deeplink_button;
            View debugMenuEnableAlphaDeeplinkButton = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuEnableAlphaDeeplinkButton == null) {
                break missingId;
            }

            id = R.id.debug_menu_is_alpha_deeplink_enabled;
            TextView debugMenuIsAlphaDeeplinkEnabled = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuIsAlphaDeeplinkEnabled == null) {
                break missingId;
            }

            id = R.id.debug_menu_send_push_edit_text;
            TextView debugMenuSendPushEditText = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuSendPushEditText == null) {
                break missingId;
            }

            id = R.id.debug_menu_push_type_spinner;
            Spinner debugMenuPushTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuPushTypeSpinner == null) {
                break missingId;
            }

            id = R.id.debug_menu_send_crash;
            View debugMenuSendCrash = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuSendCrash == null) {
                break missingId;
            }

            id = R.id.debug_menu_send_nonfatal;
            View debugMenuSendNonfatal = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuSendNonfatal == null) {
                break missingId;
            }

            id = R.id.debug_menu_open_url_settings;
            View debugMenuOpenUrlSettings = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuOpenUrlSettings == null) {
                break missingId;
            }

            id = R.id.debug_menu_send_push_button;
            View debugMenuSendPushButton = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuSendPushButton == null) {
                break missingId;
            }

            id = R.id.debug_menu_current_firebase_push_token;
            TextView debugMenuCurrentFirebasePushToken = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuCurrentFirebasePushToken == null) {
                break missingId;
            }

            id = R.id.debug_menu_current_push_service;
            TextView debugMenuCurrentPushService = ViewBindings.findChildViewById(rootView, id);
            if (debugMenuCurrentPushService == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of the wrong class
            // surfaces as ClassCastException rather than as a missing id.
            return new FragmentDebugMenuBinding((FrameLayout) rootView, debugMenuVersionName, debugMenuServerSwitchSpinner, debugMenuWidgetsBranch, debugMenuDoneButton, debugMenuEnableAlphaDeeplinkButton, debugMenuIsAlphaDeeplinkEnabled, debugMenuSendPushEditText, debugMenuPushTypeSpinner, debugMenuSendCrash, debugMenuSendNonfatal, debugMenuOpenUrlSettings, debugMenuSendPushButton, debugMenuCurrentFirebasePushToken, debugMenuCurrentPushService);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
