/*
 * Joins f0_2 and t_2 and adds h(), which p_2 answers with itself.
 */
package qk;

import ok.f0_2;

public interface q_2<E> extends f0_2, t_2<E> {
    p_2 h();
}
