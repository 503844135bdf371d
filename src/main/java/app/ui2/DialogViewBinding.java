/*
 * Lazily built view binding for a dialog fragment, read as a delegated property through getValue.
 * The first read inflates the binding with the fragment's LayoutInflater and caches it. The
 * constructor adds an observer that registers callbacks, which set binding back to null when the
 * fragment's view is destroyed.
 */
package app.ui2;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBinding;

public final class DialogViewBinding<T extends ViewBinding> {

    public final Function1<LayoutInflater, T> viewFactory;
    /**
     * Null before the first read and again after the view is destroyed.
     */
    public T binding;

    public DialogViewBinding(
            Fragment fragment,
            Function1<? super LayoutInflater, ? extends T> viewFactory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.viewFactory = (Function1<LayoutInflater, T>) viewFactory;

        DialogFragmentCallbacks onDestroyFragmentCallbacks = new DialogFragmentCallbacks(fragment, this);

        // The observer is what registers the view-destroyed callbacks that reset binding.
        fragment.getLifecycle().addObserver(new DialogLifecycleObserver(fragment, onDestroyFragmentCallbacks));
    }

    public final T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        T t = binding;
        if (t != null) {
            return t;
        }

        Lifecycle lifecycle = thisRef.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Of the lifecycle states, only DESTROYED ranks below INITIALIZED, so reads fail only
        // after the fragment itself is destroyed.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw new IllegalStateException("Should not attempt to get bindings when DialogFragment views are destroyed.".toString());
        }

        LayoutInflater layoutInflater = thisRef.getLayoutInflater();

        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The factory builds the binding from the inflater, not from an existing view, and the
        // result is cached for later reads.
        T viewBinding = this.viewFactory.invoke(layoutInflater);
        this.binding = viewBinding;
        return viewBinding;
    }
}
