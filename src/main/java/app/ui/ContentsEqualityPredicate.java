/*
 * Shared two-argument function that reports whether two non-null items are equal by equals;
 * createDiffItemCallback$default substitutes it when no contents comparison is passed.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentsEqualityPredicate extends Lambda implements Function2 {
    public static final ContentsEqualityPredicate INSTANCE = new ContentsEqualityPredicate(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returns a boxed Boolean, because Function2 must return an Object.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }

    public ContentsEqualityPredicate(int arity) {
        super(arity);
    }
}
