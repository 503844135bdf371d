/*
 * Ties the dialog callbacks to the fragment's own lifecycle: they are registered with the parent
 * fragment manager on create and unregistered on destroy, so the manager holds them no longer than
 * the fragment lives.
 */
package app.ui2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final DialogFragmentCallbacks callbacks;

    public DialogLifecycleObserver(Fragment dialogContent, DialogFragmentCallbacks dialogFragmentCallbacks) {
        this.fragment = dialogContent;
        this.callbacks = dialogFragmentCallbacks;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // Passing false limits the callbacks to fragments held directly by this manager, not
        // nested child fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
