/*
 * Runnable that assigns transition names to two parallel view lists, pairing views with names and
 * targetViews with targetNames by index. Only the first count positions are used, so each of the
 * four lists must hold at least count elements, or get throws IndexOutOfBoundsException; a count
 * of zero changes nothing.
 */
package app.bundle;

import android.view.View;

import java.util.ArrayList;

public final class TransitionNameRunnable implements Runnable {
    public final int count;
    public final ArrayList views;
    public final ArrayList names;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNameRunnable(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.names = names;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // Applies each view's transition name, then the matching target's.
        for(int i = 0; i < this.count; ++i) {
            View view = (View) this.views.get(i);
            String name = (String) this.names.get(i);
            t0.f0_2.i_2.v(view, name);
            t0.f0_2.i_2.v(((View)this.targetViews.get(i)), ((String)this.targetNames.get(i)));
        }
    }
}
