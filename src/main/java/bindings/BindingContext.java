package bindings;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.binding.BindingExtensions;

/**
 * The context of a binding's root view, under the name the record binders use; the work is
 * app.binding.BindingExtensions's.
 */
public final class BindingContext {
    private BindingContext() {
    }

    public static Context getContext(ViewBinding binding) {
        return BindingExtensions.getContext(binding);
    }

    /** The binding's context, under the name the record card binder calls. */
    public static Context of(ViewBinding binding) {
        return getContext(binding);
    }
}
