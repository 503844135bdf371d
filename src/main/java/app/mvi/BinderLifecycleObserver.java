package app.mvi;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.mvi.disposable.DisposableHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives a binder's activeDisposables through the owner's lifecycle events.
 */
public final class BinderLifecycleObserver implements DefaultLifecycleObserver {

    public final ViewBinder<?> binder;

    public BinderLifecycleObserver(
            final ViewBinder<?> binder,
            final LifecycleOwner owner
    ) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.binder = binder;
        // Registers itself at construction, so the lifecycle holds the observer and callers need
        // not keep a reference. Events up to the current state are replayed.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        final ViewBinder<?> binder = this.binder;
        DisposableHolder activeDisposables;
        // onCreate is the only place a missing holder is created. Later events skip when it is
        // null.
        if ((activeDisposables = binder.activeDisposables) == null) {
            activeDisposables = new DisposableHolder();
            binder.activeDisposables = activeDisposables;
        }
        activeDisposables.create();
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        final DisposableHolder activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            activeDisposables.start();
        }
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        final DisposableHolder activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            activeDisposables.resume();
        }
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        final DisposableHolder activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            activeDisposables.stop();
        }
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        final DisposableHolder activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            activeDisposables.pause();
        }
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        final DisposableHolder activeDisposables = this.binder.activeDisposables;
        if (activeDisposables != null) {
            activeDisposables.destroy();
        }
        // Cleared after destroy so the next view lifecycle starts with a new holder.
        this.binder.activeDisposables = null;
    }
}
