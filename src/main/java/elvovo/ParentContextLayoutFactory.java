/*
 * Supplies a LayoutInflater built from the parent view's context, so views inflated with it use
 * that context's theme and resources. The single shared INSTANCE holds no state and can be reused.
 */
package elvovo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentContextLayoutFactory extends Lambda implements Function1 {
    final public static ParentContextLayoutFactory INSTANCE = new ParentContextLayoutFactory(1);

    public ParentContextLayoutFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");

        return from;
    }

}
