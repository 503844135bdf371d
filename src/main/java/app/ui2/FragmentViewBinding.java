package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.bundle.FragmentViewLifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Lifecycle;
import lifecycle.LifecycleRegistry;

import kotlin.reflect.KProperty;

import logging.ErrorLogger;

import androidx.viewbinding.ViewBinding;

/**
 * Caches a binding the same way as DialogViewBinding, but builds it from the fragment's view.
 */
public final class FragmentViewBinding<T extends ViewBinding> {

    public final Function1<View, T> viewFactory;
    public T binding;

    public FragmentViewBinding(
            Fragment fragment,
            Function1<? super View, ? extends T> viewFactory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.viewFactory = (Function1<View, T>) viewFactory;

        FragmentCallbacks onDestroyFragmentCallbacks = new FragmentCallbacks(fragment, this);

        fragment.g0_3.addObserver(new FragmentLifecycleObserver(fragment, onDestroyFragmentCallbacks));
    }

    public final T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        T t = binding;
        if (t != null) {
            return t;
        }

        // A lifecycle failure is recorded and null is returned, not thrown. Callers must handle a
        // null binding.
        try {
            FragmentViewLifecycleOwner n = thisRef.n();
            n.ensureInitialized();
            LifecycleRegistry lifecycle = n.lifecycleRegistry;
            if (lifecycle.state.compareTo(Lifecycle.State.INITIALIZED) < 0) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.".toString());
            }

        } catch (IllegalStateException illegalStateException) {
            ErrorLogger.getInstance().recordException(illegalStateException);
            return null;
        }

        View view = thisRef.S();
        T viewBinding = this.viewFactory.invoke(view);
        this.binding = viewBinding;
        return viewBinding;
    }

}
