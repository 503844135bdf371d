package app.rx;

/**
 * Subject that, once an Observer has subscribed, emits all subsequently observed items to the
 * subscriber.
 *
 * @param <T> the type of items expected to be observed and emitted by this Subject
 */
public final class PublishSubject<T> extends Subject<T> {
	/**
	 * Adds nothing to Subject, so subscribers see only items sent after they subscribe.
	 */
	public PublishSubject() {
	}
}
