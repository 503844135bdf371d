/*
 * Predicate over fragments that accepts only BaseMviFragment and BaseMviBottomSheetFragment,
 * including their subclasses because instanceof is used. One shared instance is used, and any
 * argument that is not a Fragment fails the cast.
 */
package app.main;

import androidx.fragment.app.Fragment;

import app.mvi.BaseMviBottomSheetFragment;
import app.mvi2.BaseMviFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupportedFragmentFilter extends Lambda implements Function1 {
    public static final SupportedFragmentFilter instance = new SupportedFragmentFilter(1);

    @Override
    public final Object invoke(Object p) {
        Fragment fragment = (Fragment) p;
        return fragment instanceof BaseMviFragment || fragment instanceof BaseMviBottomSheetFragment;
    }

    public SupportedFragmentFilter(int arity) {
        super(arity);
    }
}
