/*
 * Bridges a Task to coroutines. A task for which k() is already true is resolved synchronously,
 * and any other task suspends the caller until the registered completion callback resumes it.
 */
package yk;

import reflect.cache.x0_2;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import jb.Task;

import ok.j_2;

import app.retrofit.coroutines.q_2;

public final class b_2 {
    // Returns the task's result at once if it is complete, else suspends until it completes.
    public static final <T> Object a(Task<T> task, Continuation<? super T> continuation) {
        try {
            Object result;
            // An exception from g() is thrown before j() is checked, so a task with both reports
            // its exception.
            if (task.k()) {
                Exception exception = task.g();
                if (exception != null) {
                    throw exception;
                }
                if (task.j()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.h();
            } else {
                // Mode 1 wraps the caller's continuation; v() is called before the listener is
                // registered.
                j_2 cancellable = new j_2<>(1, x0_2.u(continuation));
                cancellable.v();
                // The listener runs on whatever thread completes the task, because a_2.a executes
                // callbacks inline.
                task.b(a_2.a, new q_2(cancellable));
                // Returns either a value or a suspension marker, as a suspending call requires.
                result = cancellable.u();
            }
            return result;
        } catch (Throwable thrown) {
            // Everything caught, checked exceptions included, propagates unchanged to the caller.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails; the thrown object keeps its real type, and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
