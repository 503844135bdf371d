/*
 * Binds the live_streams layout, a FrameLayout root with no child views exposed. The two-argument
 * inflate delegates to the three-argument one, which inflates, optionally attaches, then casts the
 * root in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class LiveStreamsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LiveStreamsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LiveStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Defaults to not attaching, so the caller adds the returned root to a container itself;
        // parent may be null here because inflate accepts a null root.
        return inflate(inflater, parent, false);
    }

    public static LiveStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_streams, parent, false);
        // Only this branch dereferences parent, so attachToParent true needs a non-null parent or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LiveStreamsBinding bind(View rootView) {
        return new LiveStreamsBinding((FrameLayout) rootView);
    }
}
