package app.rx;

import app.atomic.AtomicRef;
import app.atomic.Box;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import dh.i_2;

import eh.h0_2;
import eh.k_2;
import eh.y_2;

import java.util.Map;

/**
 * Represents a hot `Observable`, that is both an `Observable` and an `Observer` at the same time.
 *
 * Items passed to [onNext] are queued and delivered to every subscribed `Observer`. After
 * [onComplete], every subscription is disposed and its `Observer` is completed.
 *
 * @param <T> The type of the items to be emitted by this Subject
 */
public class Subject<T> implements Observable<T> {
	/**
	 * Holds a Box of SubjectState; null after onComplete, which every method treats as terminated.
	 */
	public final AtomicRef state;

	public Subject() {
		final Box nullable = new Box(new SubjectState());
		state = new AtomicRef(nullable);
	}

	/**
	 * Delivers queued items in FIFO order to all subscribed Observers until the queue is empty.
	 */
	public static void drain(final SubjectState<?> subjectState) {
		while (true) {
			final k_2 queue = subjectState.queue;
			if (!(!queue.isEmpty())) {
				break;
			}
			final Object item = queue.C();
			for (final Observer<?> observer : subjectState.disposables.values()) {
				//noinspection unchecked
				((Observer<Object>) observer).onNext(item);
			}
		}
		// Completion runs only after the queue is empty, so every item queued before onComplete is
		// delivered first.
		if (subjectState.terminated) {
			final Map<? extends Disposable, ? extends Observer<?>> map = subjectState.disposables;
			for (final Map.Entry<? extends Disposable, ? extends Observer<?>> entry : map.entrySet()) {
				final Disposable key = entry.getKey();
				final Observer<?> value = entry.getValue();
				key.dispose();
				//noinspection unchecked
				((Observer<Object>) value).onComplete();
			}
		}
	}

	/**
	 * The draining flag turns reentrant calls, such as onNext from inside an Observer, into
	 * enqueue-only; the outer loop delivers them in order. finally clears the flag even if an
	 * Observer throws.
	 */
	public static void tryDrain(final SubjectState<?> state) {
		if (!state.draining) {
			state.draining = true;
			try {
				drain(state);
			} finally {
				state.draining = false;
			}
		}
	}

	@Override
	public final void onComplete() {
		final SubjectState subjectState;

		// Swaps the state to null, so only the first onComplete gets the state and later calls
		// return early.
		AtomicRef atomicReference = state;
		Box nullable;
		while (true) {
			final Object o = atomicReference.get();
			nullable = (Box) o;
			final SubjectState c = null;
			if (atomicReference.compareAndSet(o, c)) {
				break;
			}
		}
		if (nullable == null) {
			subjectState = null;
		} else {
			subjectState = (SubjectState) nullable.value;
		}
		if (subjectState == null) {
			return;
		}
		// If onComplete is called during a drain, tryDrain returns at once, and the outer drain
		// sees terminated after its loop.
		subjectState.terminated = true;
		tryDrain(subjectState);
	}

	@Override
	public void onNext(T t) {
		final SubjectState<T> subjectState = getState();
		// After completion, items are silently dropped.
		if (subjectState == null) {
			return;
		}
		subjectState.queue.g(t);
		tryDrain(subjectState);
	}

	@Override
	public final Disposable subscribe(final Observer<? super T> observer) {
		final SubjectState<T> subjectState = getState();
		// A late subscriber is completed immediately and receives an already disposed handle.
		if (subjectState == null) {
			observer.onComplete();
			final BooleanDisposable disposable = new BooleanDisposable();
			disposable.dispose();
			return disposable;
		}
		final ObserverDisposable disposable = new ObserverDisposable(this);
		final Map map = subjectState.disposables;
		final i_2 pair = new i_2(disposable, observer);
		Map updated = h0_2.B0(map, pair);
		subjectState.disposables = updated;
		// Runs after registration, so subclasses can replay to an Observer that is already
		// subscribed.
		onSubscribe(observer);
		return disposable;
	}

	public final SubjectState<T> getState() {
		final Box nullable = (Box) state.get();
		final SubjectState<T> subjectState;
		if (nullable == null) {
			subjectState = null;
		} else {
			subjectState = (SubjectState) nullable.value;
		}
		return subjectState;
	}

	public void onSubscribe(final Observer<? super T> observer) {
		// Does nothing by default.
	}

	/**
	 * Holds already subscribed Observers and the queue of source items to be distributed to them.
	 *
	 * @param <T> the type of items to be emitted by this Subject
	 * @property disposables the currently subscribed Observers, keyed by their subscription
	 * @property terminated should the subject terminate once all queued items have been
	 *   delivered to the Observers.
	 * @property draining is set to true while the subject drains, used to gate it
	 * @property queue holds items [onNext] has been called with but not yet
	 * delivered to the Observers.
	 */
	public static final class SubjectState<T> {
		public boolean draining;
		public final k_2<T> queue;
		public Map<Disposable, ? extends Observer<? super T>> disposables = (Map) y_2.a;
		public boolean terminated;

		public SubjectState() {
			queue = new k_2();
		}
	}
}
