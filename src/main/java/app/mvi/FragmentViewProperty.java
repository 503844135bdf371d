/*
 * Lazily created, cached MviView tied to a fragment's view lifecycle. The constructor hooks
 * FragmentLifecycleObserver onto the fragment. Each view lifecycle then gets a ViewReleaseObserver
 * that clears value on destroy, so the next getValue after a view is recreated calls viewFactory
 * again instead of returning the old view.
 */
package app.mvi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentViewProperty<V extends MviView<?, ?>> {

    public final Function0<V> viewFactory;

    /**
     * Null before first access and after each view destruction. Otherwise it holds the view built
     * for the current view lifecycle.
     */
    public V value;

    public FragmentViewProperty(
            final Fragment fragment,
            final Function0<? extends V> viewFactory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.viewFactory = (Function0<V>) viewFactory;
        fragment.getLifecycle().addObserver(new FragmentLifecycleObserver(fragment, this));
    }

    /**
     * Returns the cached view, creating it with [viewFactory] on first access.
     * @throws IllegalStateException when the fragment's view lifecycle is already destroyed.
     */
    public final V getValue(
            final Fragment fragment,
            final KProperty<?> kProperty
    ) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        final V value = this.value;
        if (value != null) {
            return value;
        }
        final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // DESTROYED is the only lifecycle state below INITIALIZED, so this check rejects just a
        // destroyed view lifecycle. getViewLifecycleOwner itself throws when the fragment has no
        // view.
        if (viewLifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw new IllegalStateException(
                    "Should not attempt to get viewImpl when Fragment views are destroyed."
                            .toString()
            );
        }

        return this.value = this.viewFactory.invoke();
    }

}
