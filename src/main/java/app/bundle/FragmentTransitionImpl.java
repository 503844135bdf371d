/*
 * Abstract base for a transition backend that fragment transitions are driven through. Subclasses
 * implement target, merge, clone, swap and epicenter operations on opaque transition objects.
 * Static helpers collect the views taking part in a transition and compute a view's on-screen
 * bounds. runAfterSetup by default runs the callback at once, ignoring the transition and the
 * signal.
 */
package app.bundle;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UnknownNullness")
public abstract class FragmentTransitionImpl {
    /**
     * Adds view, and then breadth-first its descendants, but only where t0.f0_2.i_2.k returns
     * non-null, skipping views already in list. If view is already present the call returns at
     * once. If k(view) is null nothing is added at all, because only entries appended by this call
     * are expanded.
     */
    public static void addTransitioningViews(View view, List list) {
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            if(list.get(i) == view) {
                return;
            }
        }

        if(t0.f0_2.i_2.k(view) != null) {
            list.add(view);
        }
        // Only the entries present before this call are checked for duplicates.
        for(int i = size; i < list.size(); ++i) {
            View current = (View) list.get(i);
            // Views that are not groups add nothing more; the loop bound re-reads list.size(), so
            // children appended here are expanded in turn.
            if(current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                int childCount = group.getChildCount();
                for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                    View child = group.getChildAt(childIndex);
                    int index;
                    for(index = 0; index < size; ++index) {
                        if(list.get(index) == child) {
                            break;
                        }
                    }

                    if(index >= size && t0.f0_2.i_2.k(child) != null) {
                        list.add(child);
                    }
                }
            }
        }
    }

    public abstract void addTarget(View view, Object transition);

    public abstract void setTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract void excludeTarget(View view, Object transition);

    /**
     * Maps the view's local rectangle through its own and every ancestor's matrix, position and
     * scroll, then adds the root view's screen location. rect is left unchanged when g_2.b(view)
     * is false.
     */
    public static void getBoundsOnScreen(View view, Rect rect) {
        if(!t0.f0_2.g_2.b(view)) {
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        // Each step first undoes the parent's scroll, then applies its transform, then shifts by
        // the parent's left and top into the next ancestor's coordinates. The walk stops at the
        // first parent that is not a View.
        for(ViewParent parent = view.getParent(); parent instanceof View; parent = ((View)parent).getParent()) {
            View parentView = (View) parent;
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
        }

        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        // Each edge is rounded on its own, so a left of 10.5 becomes 11 and a right of 20.4
        // becomes 20.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract Object mergeSets(Object first, Object second);

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public void runAfterSetup(Object transition, n0.f_2 signal, k1.d_2 callback) {
        callback.run();
    }

    public abstract void replaceTargets(Object transition, View view, ArrayList<View> views);

    public abstract void scheduleTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setTransitionTargets(Object transition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews);

    public abstract void swapTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object wrapTransition(Object transition);
}
