package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adds the callbacks when the fragment is created and removes them when it is destroyed, so they
 * do not outlive it.
 */
public final class FragmentLifecycleObserver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final FragmentCallbacks callbacks;

    public FragmentLifecycleObserver(Fragment fragment, FragmentCallbacks fragmentCallbacks) {
        this.fragment = fragment;
        this.callbacks = fragmentCallbacks;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The fragment's own events come from the manager that holds it, and only its own are
        // wanted, so the callbacks are not recursive.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
