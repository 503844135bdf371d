/*
 * Wraps a single ViewGroup together with an int that selects which root type getRoot casts it to.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewGroupHolder implements ViewBinding {
    public final int type;
    public final ViewGroup container;

    public ViewGroupHolder(ViewGroup container, int type) {
        this.type = type;
        this.container = container;
    }

    /**
     * Type 0 casts the container to LinearLayout and any other value casts it to FrameLayout; if
     * the container is not of the chosen class, the cast throws a ClassCastException, even though
     * the caller only gets a View back.
     */
    @Override
    public final View getRoot() {
        int type = this.type;
        ViewGroup container = this.container;
        switch (type) {
            case 0:
                return (LinearLayout) container;
            default:
                return (FrameLayout) container;
        }
    }
}
