/*
 * Declares ways to pass in E values, one of them suspending, plus hooks that take a cause or a
 * handler.
 */
package qk;

public interface t_2<E> {
    boolean A();

    boolean e(E element);

    boolean l(Throwable cause);

    Object v(E element);

    Object y(E element, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void z(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler);
}
