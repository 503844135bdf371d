/*
 * Wraps a container, a text view and two further views as a ViewBinding whose root is the
 * container whatever viewType holds.
 */
package ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RootViewSelector implements androidx.viewbinding.ViewBinding {
    public final View container;

    public final View divider;

    public final View footer;

    public final TextView textView;

    public final int viewType;

    public RootViewSelector(ViewGroup viewGroup, TextView textView2, View view, View view2, int viewType) {
        this.viewType = viewType;
        this.container = viewGroup;
        this.textView = textView2;
        this.divider = view;
        this.footer = view2;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same container object; viewType 0 only adds a LinearLayout
        // cast, which throws ClassCastException if the container is another ViewGroup.
        switch (this.viewType) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return this.container;
        }
    }
}
