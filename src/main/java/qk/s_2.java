/*
 * Declares how E values are read: by iterator, by a suspending call or by f, with cancellation.
 */
package qk;

import java.util.concurrent.CancellationException;

public interface s_2<E> {
    void d(CancellationException cancellationException);

    wk.d_2<i_2<E>> f();

    g_2<E> iterator();

    Object s(kotlin.coroutines.Continuation<? super i_2<? extends E>> continuation);
}
