/*
 * Lifecycle, saved-state and view-model owner for a fragment's view, built lazily. The registry
 * and saved-state controller are created on first access through any getter, after which the ready
 * callback runs exactly once. handleLifecycleEvent does not initialize anything, so a getter or
 * ensureInitialized must run before it. View-model creation extras carry the application when one
 * is found, the fragment, this owner, and the fragment's arguments when present.
 */
package app.bundle;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class FragmentViewLifecycleOwner implements r1.g_2, a5.e_2, r1.u0_2 {
    public final Fragment fragment;
    public r1.q_2 lifecycleRegistry;
    public final Runnable readyCallback;
    public a5.d_2 savedStateController;
    public final r1.t0_2 viewModelStore;

    public FragmentViewLifecycleOwner(Fragment fragment, r1.t0_2 viewModelStore, TaskRunnable readyCallback) {
        this.lifecycleRegistry = null;
        this.savedStateController = null;
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.readyCallback = readyCallback;
    }

    public final void handleLifecycleEvent(r1.j_2.a_2 event) {
        // Throws NullPointerException if called before ensureInitialized has created the registry.
        this.lifecycleRegistry.f(event);
    }

    public final void ensureInitialized() {
        // The null check limits setup to the first call. The controller's a() runs before
        // readyCallback, so the callback already finds savedStateController set, which
        // TaskRunnable kind 0 relies on.
        if(this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new r1.q_2(this);
            a5.d_2 controller = new a5.d_2(this);
            this.savedStateController = controller;
            controller.a();
            this.readyCallback.run();
        }
    }

    @Override
    public final s1.a_2 getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Application application;
        Context context = fragment.R().getApplicationContext();
        // Unwraps ContextWrapper layers until an Application turns up. The first context that is
        // not a wrapper ends the search with no application, and the application entry is then
        // left out of the extras.
        while(true) {
            if(!(context instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if(context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        s1.a_2 extras = new s1.b_2();
        Map map = extras.a;
        if(application != null) {
            map.put(r1.q0_2.a, application);
        }

        map.put(r1.f0_2.a, fragment);
        map.put(r1.f0_2.b, this);
        Bundle arguments = fragment.y;
        // Arguments are added only when the fragment has them, so the map ends up with two to four
        // entries.
        if(arguments != null) {
            map.put(r1.f0_2.c, arguments);
        }

        return extras;
    }

    @Override
    public final r1.j_2 getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final a5.c_2 getSavedStateRegistry() {
        this.ensureInitialized();
        return this.savedStateController.b;
    }

    @Override
    public final r1.t0_2 getViewModelStore() {
        this.ensureInitialized();
        return this.viewModelStore;
    }
}
