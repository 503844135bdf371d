/*
 * Inflates the fixed-message item layout and wraps it in a FixedMessageFrameBinding. It fails fast
 * when the layout has no fixed_message child. The shared instance can be used as a two-argument
 * inflate function.
 */
package chat.banners.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.FixedMessageFrameBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

/**
 * FixedMessageViewFactory Lambda
 */
public final class FixedMessageViewFactory extends Lambda<FixedMessageFrameBinding> implements Function2<LayoutInflater, ViewGroup, FixedMessageFrameBinding> {

    /**
     * Static instance of FixedMessageViewFactory
     */
    public static final FixedMessageViewFactory instance = new FixedMessageViewFactory(2);

    /**
     * Constructor of FixedMessageViewFactory class
     */
    public FixedMessageViewFactory(int i) {
        // An arity of 2 matches the two parameters of Function2.
        super(i);
    }

    @Override
    public final FixedMessageFrameBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent2 = parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");

        // With attachToRoot false, the parent only supplies layout params, and the inflated view
        // is not yet added to it.
        View inflate = layoutInflater2.inflate(R.layout.item_fixed_message, parent2, false);
        int i = R.id.fixed_message;

        // Searches the inflated view's descendants and returns null if no view with that ID
        // exists.
        FixedMessageView fixedMessageView = (FixedMessageView) ViewBindings.findChildViewById(inflate, R.id.fixed_message);
        if (fixedMessageView != null) {
            // The layout's root must be a FrameLayout, or this cast throws.
            return new FixedMessageFrameBinding((FrameLayout) inflate, fixedMessageView);
        }

        // The message names the missing resource, resolved from the ID kept in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
