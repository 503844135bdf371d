/*
 * Mirrors AndroidX lifecycle events of an owner, such as a fragment's view lifecycle or an
 * activity, onto the Essenty activeDisposables registry of a ViewBinder. The binding groups that
 * AbstractStoreBinder.bind places there then start, stop and end with that owner. Only onCreate
 * creates the registry if it is missing. onDestroy tears the registry down and forgets it.
 */
package app.mvi;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.arkivanov.essenty.lifecycle.LifecycleRegistry;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryExtKt;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryKt;
import kotlin.jvm.internal.Intrinsics;

public final class BinderLifecycleObserver implements DefaultLifecycleObserver {

    public final ViewBinder<?> binder;

    public BinderLifecycleObserver(
            final ViewBinder<?> binder,
            final LifecycleOwner owner
    ) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.binder = binder;
        // Registration happens in the constructor, so callers just construct the observer and keep
        // no reference.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        final ViewBinder<?> binder = this.binder;
        LifecycleRegistry activeDisposables;
        // bind may already have created the registry, in which case that same registry is moved to
        // created.
        if ((activeDisposables = binder.activeDisposables) == null) {
            activeDisposables = LifecycleRegistryKt.LifecycleRegistry();
            binder.activeDisposables = activeDisposables;
        }
        LifecycleRegistryExtKt.create(activeDisposables);
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        final LifecycleRegistry activeDisposables = this.binder.activeDisposables;
        // While activeDisposables is null, this event and the following ones are ignored, which
        // covers events that arrive after onDestroy cleared the registry.
        if (activeDisposables != null) {
            LifecycleRegistryExtKt.start(activeDisposables);
        }
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        final LifecycleRegistry activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            LifecycleRegistryExtKt.resume(activeDisposables);
        }
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        final LifecycleRegistry activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            LifecycleRegistryExtKt.stop(activeDisposables);
        }
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        final LifecycleRegistry activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            LifecycleRegistryExtKt.pause(activeDisposables);
        }
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        final LifecycleRegistry activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            LifecycleRegistryExtKt.destroy(activeDisposables);
        }
        // The destroyed registry is dropped so that the next view lifecycle, or the next bind,
        // starts with a new one.
        this.binder.activeDisposables = null;
    }
}
