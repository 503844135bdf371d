/*
 * Greys out a view and blocks input on it, storing what it changed so a later call with false can
 * put it back. The enabled flag goes into viewStates and the clickable and focusable flags into
 * clickFocusStates, both weak maps keyed by the view, and presence in viewStates is the on/off
 * state. The tint comes from a layer paint whose LightingColorFilter is built once from the first
 * view's context and then shared.
 */
package app.ui.effects;

import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.view.View;

import java.util.WeakHashMap;

import live.vkplay.app.R;

public final class ViewDisabler {
    public static final WeakHashMap<View, ViewState> viewStates = new WeakHashMap<>();

    private static final WeakHashMap<View, boolean[]> clickFocusStates = new WeakHashMap<>();

    public static LightingColorFilter disabledFilter;

    public static final void setViewDisabled(View view, boolean z) {
        Paint paint;
        WeakHashMap<View, ViewState> weakHashMap = viewStates;
        // A call with the current state returns early, so a second disable cannot overwrite the
        // saved original state.
        if (z == weakHashMap.containsKey(view)) {
            return;
        }

        // Read before setEnabled so the saved value is the one the view had before.
        boolean wasEnabled = view.isEnabled();
        view.setEnabled(!z);
        if (z) {
            weakHashMap.put(view, new ViewState(wasEnabled));
            clickFocusStates.put(view, new boolean[]{view.isClickable(), view.isFocusable()});
            view.setClickable(false);
            view.setFocusable(false);
            Paint paint2 = new Paint();
            LightingColorFilter lightingColorFilter = disabledFilter;
            if (lightingColorFilter == null) {
                // A LightingColorFilter multiplies each colour channel by the first argument and
                // adds the second. A multiplier of 0 drops the view's own colours, so every pixel
                // takes the dark colour's RGB and keeps its alpha.
                lightingColorFilter = new LightingColorFilter(0, view.getContext().getColor(R.color.dark));
                disabledFilter = lightingColorFilter;
            }
            paint2.setColorFilter(lightingColorFilter);

            paint = paint2;
            view.setLayerType(2, paint);
            return;
        }

        // Re-enabling restores the saved flags when they exist, then removes the tinting layer.
        ViewState viewStateRemove = weakHashMap.remove(view);
        if (viewStateRemove != null) {
            view.setEnabled(viewStateRemove.isEnabled);
        }
        boolean[] clickFocus = clickFocusStates.remove(view);
        if (clickFocus != null) {
            view.setClickable(clickFocus[0]);
            view.setFocusable(clickFocus[1]);
        }
        view.setLayerType(0, null);
    }
}
