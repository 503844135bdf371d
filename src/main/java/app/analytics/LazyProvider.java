/*
 * A function-reference producer whose resolve calls get() on its bound InstanceProvider receiver
 * and returns the result cast to SessionManager.
 */
package app.analytics;

import app.auth.SessionManager;

import di.InstanceProvider;

import functions.Producer;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LazyProvider extends FunctionReferenceImpl implements Producer {
	@Override
	public final Object resolve() {
		// A receiver that is not an InstanceProvider, or a result that is not a SessionManager,
		// ends in a ClassCastException.
		return (SessionManager) ((InstanceProvider) this.receiver).get();
	}

	public LazyProvider(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
