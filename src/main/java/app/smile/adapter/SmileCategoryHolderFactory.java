/*
 * Creates the ItemSmileCategoryChatBinding for a category row from the inflater and parent it
 * receives. Both must be non-null, or the Kotlin parameter checks throw before any inflation.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import binding.ItemSmileCategoryChatBinding;

public final class SmileCategoryHolderFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; the 2 is the Lambda arity for the two-argument invoke.
     */
    public static final SmileCategoryHolderFactory INSTANCE = new SmileCategoryHolderFactory(2);

    public SmileCategoryHolderFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemSmileCategoryChatBinding.inflate(layoutInflater, parent);
    }
}
