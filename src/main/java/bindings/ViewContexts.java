package bindings;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** The context of a bound view: its root's. */
public final class ViewContexts {
    private ViewContexts() {
    }

    public static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
