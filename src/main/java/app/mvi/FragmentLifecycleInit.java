/*
 * Runs for each value of a fragment's view LifecycleOwner LiveData. It adds a ViewReleaseObserver
 * to that view lifecycle, so the property's cached view is dropped when that particular view is
 * destroyed.
 */
package app.mvi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentLifecycleInit extends Lambda implements Function1 {

    public final FragmentViewProperty property;

    public FragmentLifecycleInit(final FragmentViewProperty property) {
        super(1);
        this.property = property;
    }

    @Override
    public final Object invoke(final Object obj) {
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        final FragmentViewProperty property = this.property;
        lifecycle.addObserver(new ViewReleaseObserver(property));
        return Unit.INSTANCE;
    }
}
