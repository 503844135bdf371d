/*
 * Lets window insets reach a view's children while the view itself stays unpadded. Once this is
 * installed as the view's insets listener, every dispatch is forwarded to the children one by one
 * and then reported as consumed.
 */
package app.bundle;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Takes no insets for the view itself and hands the untouched insets to each of its children.
 */
public final class ProxyInsetsListener implements OnApplyWindowInsetsListener {
    public final View view;

    public ProxyInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Converted once to platform WindowInsets because View.dispatchApplyWindowInsets takes
        // that type; every child gets the same object.
        WindowInsets childInsets = insets.toWindowInsets();
        if (this.view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) this.view;
            for (int index = 0; index < container.getChildCount(); index++) {
                container.getChildAt(index).dispatchApplyWindowInsets(childInsets);
            }
        }
        return WindowInsetsCompat.CONSUMED;
    }
}
