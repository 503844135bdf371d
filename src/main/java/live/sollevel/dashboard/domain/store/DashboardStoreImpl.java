/*
 * Adapts a generic store to the DashboardStore interface. State and label subscriptions, intents,
 * init, the disposed check and state reads are all forwarded to the wrapped store. intentStore and
 * delegate both point to that same store. dispose is the only method that adds work: after
 * disposing the store, it unregisters the factory's StateKeeper.
 */
package live.sollevel.dashboard.domain.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class DashboardStoreImpl implements DashboardStore {
  public final Store<DashboardStore.Event, DashboardStore.State, DashboardStore.Effect> intentStore;
  public final Store<DashboardStore.Event, DashboardStore.State, DashboardStore.Effect> delegate;
  public final DashboardStoreFactory factory;

  public DashboardStoreImpl(Store<? super DashboardStore.Event, DashboardStore.State, ? extends DashboardStore.Effect> delegate, DashboardStoreFactory factory) {
    this.intentStore = (Store<DashboardStore.Event, DashboardStore.State, DashboardStore.Effect>)delegate;
    this.factory = factory;

    this.delegate = (Store<DashboardStore.Event, DashboardStore.State, DashboardStore.Effect>)delegate;
  }

  @Override
  public final Disposable states(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return delegate.states(observer);
  }

  @Override
  public final void accept(DashboardStore.Event intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    delegate.accept(intent);
  }

  @Override
  public final void dispose() {
    // The store is disposed first and the factory's state keeper is unregistered second.
    intentStore.dispose();
    factory.stateKeeper.unregister();
  }

  @Override
  public final Disposable labels(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return delegate.labels(observer);
  }

  @Override
  public final boolean isDisposed() {
    return delegate.isDisposed();
  }

  @Override
  public final void init() {
      delegate.init();
  }

  @Override
  public final DashboardStore.State getState() {
    return (DashboardStore.State) delegate.getState();
  }
}
