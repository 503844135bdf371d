/*
 * Single-argument predicate over fragments: invoke casts its argument to Fragment and returns true
 * only for BaseMviFragment or BaseMviBottomSheetFragment instances. Any other fragment, or null,
 * gives false, and a non-Fragment argument throws ClassCastException.
 */
package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import app.mvi.BaseMviBottomSheetFragment;
import app.mvi.BaseMviFragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentTypeFilter extends Lambda implements Function1 {
    public static final FragmentTypeFilter INSTANCE = new FragmentTypeFilter(1);

    @Override
    public final Object invoke(Object obj) {
        Fragment it = (Fragment) obj;
        return it instanceof BaseMviFragment || it instanceof BaseMviBottomSheetFragment;
    }

    /**
     * arity is handed to Lambda; INSTANCE uses 1 to match invoke's single argument.
     */
    public FragmentTypeFilter(int arity) {
        super(arity);
    }
}
