/*
 * Forwards every call made on a dynamic proxy to a delegate object. A method whose last argument
 * is a Continuation is a suspend call and is handed to PlayerUtils.runWithContext on the stored
 * context, wrapped in a MethodInvoker that repeats the call there. Object methods are answered by
 * this handler itself. Calls without arguments, or whose last argument is not a continuation, go
 * straight to the delegate.
 */
package network;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.sollevel.support.PlayerUtils;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineProxyHandler implements InvocationHandler {
    public final CoroutineContext context;
    public final Object delegate;

    public CoroutineProxyHandler(Object delegate2, CoroutineDispatcher context2) {
        this.delegate = delegate2;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // equals, hashCode and toString are run on the handler, not the delegate, so they describe
        // the proxy's handler.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, objArr);
        }
        Object target = this.delegate;
        // Reflection hands over null rather than an empty array for a method without parameters,
        // so there is no last argument to inspect.
        if (objArr == null) {
            return method.invoke(target, (Object[]) null);
        }
        Object lastArg = objArr[objArr.length - 1];
        if (!(lastArg instanceof Continuation)) {
            return method.invoke(target, objArr);
        }
        // Suspend calls are re-run on the configured context
        try {
            return PlayerUtils.runWithContext((Continuation) lastArg, this.context, new MethodInvoker(target, method, objArr));
        } catch (Throwable throwable) {
            ((Continuation) lastArg).resumeWith(ResultKt.createFailure(throwable));
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
