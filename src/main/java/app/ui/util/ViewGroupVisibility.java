/*
 * Keeps a visibility flag and alpha for a group of views; setVisible applies VISIBLE or GONE to
 * every listed view.
 */
package app.ui.util;

import android.view.View;

import java.util.List;

public final class ViewGroupVisibility {
    public float alpha;
    public boolean visible;
    public final List<View> views;

    /**
     * Starts as visible with alpha 1 but does not touch the views themselves.
     */
    public ViewGroupVisibility(List<? extends View> list) {
        this.views = (List<View>) list;
        this.alpha = 1.0f;
        this.visible = true;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        for (View view : this.views) {
            view.setVisibility(this.visible ? 0 : 8);
        }
    }
}
