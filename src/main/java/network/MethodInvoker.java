/*
 * Replays a reflective method call captured by CoroutineProxyHandler as a block run in another
 * coroutine context. invoke receives a scope and a continuation. It copies the original arguments,
 * puts the new continuation last and calls the method on the target.
 */
package network;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import logging.ErrorLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class MethodInvoker implements Function2 {
    public final Object[] args;
    public final Method method;
    public final Object target;

    public MethodInvoker(Object target2, Method method2, Object[] args2) {
        this.args = args2;
        this.method = method2;
        this.target = target2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        CoroutineScope withContext = (CoroutineScope) obj;
        Continuation lastArg = (Continuation) obj2;
        try {
            Object[] args2 = this.args;
            // Copying leaves the captured argument array untouched, so it still holds the caller's
            // original continuation.
            Object[] methodArgs = Arrays.copyOf(args2, args2.length);
            // The trailing continuation is swapped for the one running in the new context
            methodArgs[methodArgs.length - 1] = lastArg;
            result = this.method.invoke(this.target, methodArgs);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorLogger.error(e);
            result = null;
        }
        return result;
    }
}
