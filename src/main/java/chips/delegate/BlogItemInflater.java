/*
 * A shared two-argument function that inflates an ItemListBinding from a LayoutInflater and a
 * parent ViewGroup. Both arguments are null-checked first and fail under the names layoutInflater
 * and parent.
 */
package chips.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogItemInflater extends Lambda implements Function2 {

    /**
     * The arity of 2 matches the two arguments that invoke takes.
     */
    public static final BlogItemInflater INSTANCE = new BlogItemInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater vh3 = (LayoutInflater) layoutInflater;
        ViewGroup vh4 = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(vh3, "layoutInflater");
        Intrinsics.checkNotNullParameter(vh4, "parent");
        return ItemListBinding.inflate(vh3, vh4);
    }

    public BlogItemInflater(int arity) {
        super(arity);
    }
}
