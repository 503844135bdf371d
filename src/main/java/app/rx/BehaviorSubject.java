package app.rx;

import app.atomic.AtomicRef;
import app.reactive.Observer;

/**
 * Subject that emits the most recent item it has observed and all subsequent observed items to each
 * subscribed Observer.
 *
 * @param <T> the type of items expected to be observed by this BehaviorSubject
 * @property value the current (last emitted) value held by the subject
 */
public final class BehaviorSubject<T> extends Subject<T> {

	public final AtomicRef value;

	/**
	 * Create a new BehaviorSubject with the provided parameter set as initial value being the
	 * [BehaviorSubject]'s current value.
	 */
	public BehaviorSubject(T t) {
		this.value = new AtomicRef(t);
	}

	@Override
	public final void onNext(T t) {
		// The value is stored before delivery, so an Observer that subscribes during delivery
		// replays the new item.
		value.set(t);
		super.onNext(t);
	}

	@Override
	public final void onSubscribe(Observer<? super T> observer) {
		// Replays the current value directly to the new Observer, bypassing the queue; the initial
		// value is replayed even if null.
		observer.onNext(getValue2());
	}

	public final T getValue2() {
		return (T) this.value.get();
	}
}
