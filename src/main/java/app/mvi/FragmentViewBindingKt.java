/*
 * Creates a FragmentViewProperty for a fragment. The property starts watching the fragment's
 * lifecycle at once and builds the view with viewFactory only on first access.
 */
package app.mvi;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingKt {

    public static <V extends MviView<?, ?>> FragmentViewProperty<V> viewBinding(
            final Fragment fragment,
            final Function0<? extends V> viewFactory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentViewProperty<V>(fragment, viewFactory);
    }
}
