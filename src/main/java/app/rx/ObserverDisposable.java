package app.rx;

import app.atomic.AtomicFlag;
import app.atomic.ThreadChecks;
import com.arkivanov.mvikotlin.core.rx.Disposable;

import eh.h0_2;

import java.util.Map;

/**
 * Result of calling [Subject.subscribe] and allows disposing such subscription.
 *
 * @constructor Called by the Subject to let the ObserverDisposable know who to remove from when
 * disposing
 * @property subject the backing subject instance
 */
public final class ObserverDisposable implements Disposable {

	public final Subject subject;
	public final AtomicFlag disposed;

	public ObserverDisposable(Subject subject) {
		this.subject = subject;
		disposed = new AtomicFlag(false);
	}

	@Override
	public final void dispose() {
		// The flag is set before the thread check, so it reads true even if verify throws.
		disposed.set(true);
		ThreadChecks.verify();
		final Subject.SubjectState subjectState = subject.getState();
		// During the completion drain the state is already null, so this returns without changing
		// the map being iterated.
		if (subjectState == null) {
			return;
		}
		final Map map = subjectState.disposables;
		final Map remaining = h0_2.z0(this, map);
		subjectState.disposables = remaining;
	}
}
