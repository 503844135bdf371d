package qk;

public interface t_2<E> {
    boolean A();

    boolean e(E element);

    boolean l(Throwable cause);

    /**
     * Unlike y, v takes an element with no continuation parameter.
     */
    Object v(E element);

    Object y(E element, hh.d_2<? super dh.q_2> continuation);

    void z(qh.l_2<? super Throwable, dh.q_2> handler);
}
