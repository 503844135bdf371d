/*
 * Lazily built view binding for a fragment, read as a delegated property through getValue. The
 * first read while a view exists binds the fragment's current view through the factory and caches
 * the result. Callbacks registered through the lifecycle observer set binding back to null when
 * the view is destroyed.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import kotlin.reflect.KProperty;

import logging.ErrorLogger;

import androidx.viewbinding.ViewBinding;

public final class FragmentViewBinding<T extends ViewBinding> {

    public final Function1<View, T> viewFactory;
    /**
     * Null before the first read and again after each view destruction.
     */
    public T binding;

    public FragmentViewBinding(
            Fragment fragment,
            Function1<? super View, ? extends T> viewFactory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.viewFactory = (Function1<View, T>) viewFactory;

        FragmentCallbacks onDestroyFragmentCallbacks = new FragmentCallbacks(fragment, this);

        fragment.getLifecycle().addObserver(new FragmentLifecycleObserver(fragment, onDestroyFragmentCallbacks));
    }

    public final T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        T t = binding;
        if (t != null) {
            return t;
        }

        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view. That
        // case and a destroyed view lifecycle are both caught, logged and answered with null, so
        // callers must handle a null binding.
        try {
            Lifecycle lifecycle = thisRef.getViewLifecycleOwner().getLifecycle();
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.".toString());
            }

        } catch (IllegalStateException illegalStateException) {
            ErrorLogger.logError(illegalStateException);
            return null;
        }

        // Binds the view that already exists rather than inflating a new one.
        View view = thisRef.requireView();
        T viewBinding = this.viewFactory.invoke(view);
        this.binding = viewBinding;
        return viewBinding;
    }

}
