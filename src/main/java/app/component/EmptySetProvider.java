/*
 * get() returns Collections.emptySet(), the shared immutable empty set, so callers receive an
 * empty set rather than null.
 */
package app.component;

import com.google.firebase.inject.Provider;

import java.util.Collections;

/**
 * Provides an empty set.
 */
public final class EmptySetProvider implements Provider {

    @Override
    public final Object get() {
        return Collections.emptySet();
    }

}
