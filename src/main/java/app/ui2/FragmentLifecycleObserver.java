package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h_2;

import androidx.lifecycle.DefaultLifecycleObserver;
import lifecycle.LifecycleOwner;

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
        FragmentManager childFragmentManager = fragment.j();
        childFragmentManager.m.a.add(new h_2.a_2(callbacks));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        FragmentManager childFragmentManager = fragment.j();
        childFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
