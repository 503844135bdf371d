/*
 * Builds the layout inflater for a new loading-row holder from the parent's context, so the row
 * uses that context's theme. The nullable platform result is checked at once, and the paging
 * delegate shares the single INSTANCE.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagingViewHolderFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final PagingViewHolderFactory INSTANCE = new PagingViewHolderFactory(1);

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public PagingViewHolderFactory(int i) {
        super(i);
    }
}
