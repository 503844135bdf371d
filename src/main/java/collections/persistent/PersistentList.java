/*
 * Declares a persistent list type and a mutable Builder whose build call yields a PersistentList.
 */
package collections.persistent;

import java.util.Collection;
import java.util.List;

public interface PersistentList<E> extends ListView2<E>, Collection<E>, sh.a_2 {

    public interface Builder<E> extends List<E>, Collection<E>, sh.b_2 {
        PersistentList<E> build();
    }
}
