package helpers;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
