/*
 * Started by FragmentViewProperty on the fragment's own lifecycle. When the fragment is created,
 * it begins watching the fragment's view LifecycleOwner LiveData through LambdaObserverAdapter and
 * FragmentLifecycleInit.
 */
package app.mvi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentLifecycleObserver implements DefaultLifecycleObserver {

    public final Fragment fragment;
    public final FragmentViewProperty property;

    public FragmentLifecycleObserver(
            final Fragment fragment,
            final FragmentViewProperty property
    ) {
        this.fragment = fragment;
        this.property = property;
    }

    // Every new view lifecycle gets an observer that drops the cached view on destroy.
    @Override
    public final void onCreate(final LifecycleOwner owner) {
        final Fragment fragment = this.fragment;
        // With the fragment as LiveData owner, the observation lasts the fragment's whole life and
        // covers every view it creates and destroys.
        fragment.getViewLifecycleOwnerLiveData().observe(
                fragment,
                new LambdaObserverAdapter(
                        new FragmentLifecycleInit(this.property)
                )
        );
    }
}
