/*
 * Inflates the ItemListBinding for a blog row from the inflater and parent view group it is given.
 */
package app.dashboard.blocks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogViewHolderFactory extends Lambda implements Function2 {
    /**
     * The function keeps no state, so this one shared instance serves every row.
     */
    public static final BlogViewHolderFactory INSTANCE = new BlogViewHolderFactory(2);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // A null inflater or a null parent throws before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemListBinding.inflate(layoutInflater, viewGroup);
    }

    public BlogViewHolderFactory(int arity) {
        super(arity);
    }
}
