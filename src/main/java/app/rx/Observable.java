package app.rx;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * An Observer that other Observers can subscribe to.
 *
 * @param <T> the value type
 */
public interface Observable<T> extends Observer<T> {

	/**
	 * Subscribes to the source and calls back the Observer for each event emitted by it.
	 *
	 * @param observer the Observer that will consume the signals from the source
	 * @return owner of the subscription control operations
	 */
	Disposable subscribe(Observer<? super T> observer);
}
