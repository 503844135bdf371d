package extensions;

import android.content.Context;
import androidx.viewbinding.ViewBinding;

/** The restriction renderers' name for ViewBinding.context (ViewBindingKt). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static Context getContext(ViewBinding binding) {
        return ViewBindingKt.getContext(binding);
    }
}
