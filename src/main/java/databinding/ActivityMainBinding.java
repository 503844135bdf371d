/*
 * Inflates the main activity layout and binds its five required child views: the root container,
 * the content area, the stream motion layout with its overlay, and the stream container. inflate
 * hands the new root to bind, which finds each view by id below the root and throws at the first
 * absent one, so a binding made by bind has no null field. getRoot returns the layout's top
 * FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View rootContainer;

    public final View content;

    public final MotionLayout streamMotion;

    public final View streamMotionOverlay;

    public final View streamContainer;

    public ActivityMainBinding(FrameLayout rootView, View rootContainer, View content, MotionLayout streamMotion, View streamMotionOverlay, View streamContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.content = content;
        this.streamMotion = streamMotion;
        this.streamMotionOverlay = streamMotionOverlay;
        this.streamContainer = streamContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and stays detached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the root by
     * hand when asked. attachToParent set to true needs a non-null parent, or addView throws a
     * NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ActivityMainBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of the labeled block leaves id
        // naming the view that was missing, and the lookups after it are skipped.
        missingId: {
            id = R.id.root_container;
            View rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.stream_motion;
            MotionLayout streamMotion = ViewBindings.findChildViewById(rootView, id);
            if (streamMotion == null) {
                break missingId;
            }

            id = R.id.stream_motion_overlay;
            View streamMotionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (streamMotionOverlay == null) {
                break missingId;
            }

            id = R.id.stream_container;
            View streamContainer = ViewBindings.findChildViewById(rootView, id);
            if (streamContainer == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a FrameLayout, or a ClassCastException
            // follows.
            return new ActivityMainBinding((FrameLayout) rootView, rootContainer, content, streamMotion, streamMotionOverlay, streamContainer);
        }
        // Example: if stream_motion is absent, id still holds R.id.stream_motion, and the message
        // ends with its full resource name in package:id/stream_motion form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
