/*
 * Predicate over fragments that returns whether each fragment is currently visible; one shared
 * instance is used, and any argument that is not a Fragment fails the cast.
 */
package app.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewSelector extends Lambda implements Function1 {
    public static final FragmentViewSelector instance = new FragmentViewSelector(1);

    @Override
    public final Object invoke(Object p) {
        Fragment fragment = (Fragment) p;
        return fragment.isVisible();
    }

    public FragmentViewSelector(int arity) {
        super(arity);
    }
}
