/*
 * View binding for a FrameLayout screen with a scroll view, a full-screen error view, an action
 * button and two input groups. Each group is a text field, an edit text and an image button. bind
 * finds each required child by id in a fixed order and builds the binding from them. The first
 * missing child ends the lookup with a NullPointerException naming that id's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.app.R;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;

public final class FragmentBroadcastBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    public final FrameLayout rootView;

    public final ScrollView scrollView;

    public final FullScreenErrorView errorView;

    /**
     * Found under R.id.reset_key_broadcast.
     */
    public final ActionButton actionButton;

    /**
     * The first group is found under the key_field, key_input and key_copy ids; the second under
     * url_field, url_input and url_copy.
     */
    public final UiTextInput firstField;

    public final EditText firstInput;

    public final ImageButton firstButton;

    public final UiTextInput secondField;

    public final EditText secondInput;

    public final ImageButton secondButton;

    public FragmentBroadcastBinding(FrameLayout rootView, ScrollView scrollView, FullScreenErrorView errorView,
            ActionButton actionButton, UiTextInput firstField, EditText firstInput, ImageButton firstButton,
            UiTextInput secondField, EditText secondInput, ImageButton secondButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.actionButton = actionButton;
        this.firstField = firstField;
        this.firstInput = firstInput;
        this.firstButton = firstButton;
        this.secondField = secondField;
        this.secondInput = secondInput;
        this.secondButton = secondButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBroadcastBinding bind(View rootView) {
        // Keeps the id last looked up, so after a break it is the id of the missing view.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; the return is
        // reached only when all nine views are found.
        missingId: {
            id = R.id.scroll;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.error;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.reset_key_broadcast;
            ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.key_field;
            UiTextInput firstField = ViewBindings.findChildViewById(rootView, id);
            if (firstField == null) {
                break missingId;
            }
            id = R.id.key_input;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }
            id = R.id.key_copy;
            ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.url_field;
            UiTextInput secondField = ViewBindings.findChildViewById(rootView, id);
            if (secondField == null) {
                break missingId;
            }
            id = R.id.url_input;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.url_copy;
            ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout; another root type throws ClassCastException here.
            return new FragmentBroadcastBinding((FrameLayout) rootView, scrollView, errorView, actionButton,
                    firstField, firstInput, firstButton, secondField, secondInput, secondButton);
        }
        // Example: without R.id.key_input, the first four lookups succeed, id stays
        // R.id.key_input, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
