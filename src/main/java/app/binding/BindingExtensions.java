package app.binding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * Helpers on view bindings that the item binders call.
 */
public final class BindingExtensions {
    private BindingExtensions() {
    }

    /** The context of the binding's root view. */
    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
