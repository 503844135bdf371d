/*
 * Added to each fragment view lifecycle by FragmentLifecycleInit. When that view lifecycle is
 * destroyed, it clears the property's cached view, so the next access builds a new one.
 */
package app.mvi;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewReleaseObserver implements DefaultLifecycleObserver {
    public final FragmentViewProperty<MviView<?, ?>> property;

    public ViewReleaseObserver(final FragmentViewProperty<MviView<?, ?>> property) {
        this.property = property;
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        this.property.value = null;
    }
}
