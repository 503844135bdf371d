/*
 * Ties a ChannelEmitter subscription to an owner's lifecycle. It subscribes a FlowSubscriber on
 * every start and disposes that subscription on stop, so the consumer receives items only while
 * the owner is started. dispose() ends both the lifecycle observation and the current
 * subscription.
 */
package app.mvi;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import events.ChannelEmitter;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAwareSubscription<T> implements DefaultLifecycleObserver, DisposableHandle {
    public final LifecycleOwner owner;
    public DisposableHandle subscription;
    public final Function1<T, Unit> consumer;
    public final ChannelEmitter<T> subject;

    /**
     * The constructor does not register with the owner's lifecycle. onStart runs only after this
     * object is added as an observer of that lifecycle.
     */
    public LifecycleAwareSubscription(
            final LifecycleOwner owner,
            final ChannelEmitter<T> subject,
            final Function1<? super T, Unit> consumer
    ) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.owner = owner;
        this.consumer = (Function1<T, Unit>) consumer;
        this.subject = subject;
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        // Each start replaces the stored handle with a new subscription, after the previous one
        // was disposed on stop.
        LifecycleAwareSubscription.this.subscription =
                subject.subscribe(new FlowSubscriber((LifecycleAwareSubscription<Object>) this));
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }

    @Override
    public final void dispose() {
        // Removing the observer first stops a later onStart from subscribing again before the
        // current handle is disposed.
        this.owner.getLifecycle().removeObserver(this);
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
