/*
 * Sets a view's width to f pixels, rounded to the nearest int, so 120.6 becomes 121. The view must
 * already have layout params.
 */
package solvozo;

import android.view.View;
import android.view.ViewGroup;

import kotlin.math.MathKt;

public final class ViewUtils {

    public static final void setViewWidth(View view, float f) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = MathKt.roundToInt(f);
        view.setLayoutParams(layoutParams);
    }
}
