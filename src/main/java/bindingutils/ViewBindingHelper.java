package bindingutils;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.ext.ViewBindingExtKt;

/** Java callers' name for the binding's context (app.ext.ViewBindingExt's requireContext). */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static Context getContext(ViewBinding binding) {
        return ViewBindingExtKt.requireContext(binding);
    }
}
