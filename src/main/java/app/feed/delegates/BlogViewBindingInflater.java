/*
 * Builds the view binding for a new blog row from the inflater and RecyclerView parent the blog
 * delegate supplies.
 */
package app.feed.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletOfflineBlogBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogViewBindingInflater extends Lambda<TabletOfflineBlogBinding> implements Function2<LayoutInflater, ViewGroup, TabletOfflineBlogBinding> {

    /**
     * A single shared instance, since the function keeps no state; the 2 is its arity, matching
     * the two invoke parameters.
     */
    public static final BlogViewBindingInflater INSTANCE = new BlogViewBindingInflater(2);

    public BlogViewBindingInflater(int i) {
        super(i);
    }

    @Override
    public final TabletOfflineBlogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return TabletOfflineBlogBinding.inflate(layoutInflater2, viewGroup2);
    }
}
