/*
 * Gives each new card holder an inflater built from the parent view's context, so the card uses
 * that context's theme; INSTANCE is the single shared copy. The non-null check turns a missing
 * inflater into an immediate failure.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenCategoryViewHolderFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final HiddenCategoryViewHolderFactory INSTANCE = new HiddenCategoryViewHolderFactory(1);

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public HiddenCategoryViewHolderFactory(int i) {
        super(i);
    }
}
