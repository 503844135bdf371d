/*
 * Sets the stable insets on a WindowInsets.Builder.
 */
package app.tasks;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {

        builder.setStableInsets(insets);
    }
}
