package app.rx;

import app.atomic.AtomicFlag;
import com.arkivanov.mvikotlin.core.rx.Disposable;

/**
 * A good old boolean flag as a Disposable.
 */
public final class BooleanDisposable implements Disposable {

	/**
	 * Only records disposal. Calling dispose again keeps it true.
	 */
	public final AtomicFlag disposed = new AtomicFlag(false);

	@Override
	public final void dispose() {
		disposed.set(true);
	}
}
