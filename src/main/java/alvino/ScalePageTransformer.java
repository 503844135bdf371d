/*
 * Squashes pages vertically by their distance from the center: position 0 gives a scale of 1.0,
 * ±0.5 gives 0.9 and ±1 gives 0.8.
 */
package alvino;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setScaleY((1 - Math.abs(position)) * 0.2f + 0.8f);
    }
}
