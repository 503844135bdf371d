package app.ui2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h_2;

import app.bundle.DialogContent;

import androidx.lifecycle.DefaultLifecycleObserver;
import lifecycle.LifecycleOwner;

/**
 * Ties the callbacks' registration to the dialog's lifecycle: added on create and removed on
 * destroy, so they do not outlive it.
 */
public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    public final DialogContent fragment;
    public final DialogFragmentCallbacks callbacks;

    public DialogLifecycleObserver(DialogContent dialogContent, DialogFragmentCallbacks dialogFragmentCallbacks) {
        this.fragment = dialogContent;
        this.callbacks = dialogFragmentCallbacks;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        FragmentManager fragmentManager = fragment.j();
        fragmentManager.m.a.add(new h_2.a_2(callbacks));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        FragmentManager fragmentManager = fragment.j();
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
