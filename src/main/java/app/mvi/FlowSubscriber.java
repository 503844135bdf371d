/*
 * Observer that LifecycleAwareSubscription subscribes on start. Each item goes to the
 * subscription's consumer, and completion removes the subscription from its owner's lifecycle, so
 * later starts do not subscribe again.
 */
package app.mvi;

import com.arkivanov.mvikotlin.core.rx.Observer;

public final class FlowSubscriber implements Observer<Object> {

    public final LifecycleAwareSubscription<Object> subscription;

    public FlowSubscriber(final LifecycleAwareSubscription<Object> subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onNext(final Object o) {
        subscription.consumer.invoke(o);
    }

    @Override
    public final void onComplete() {
        subscription.owner.getLifecycle().removeObserver(subscription);
    }
}
