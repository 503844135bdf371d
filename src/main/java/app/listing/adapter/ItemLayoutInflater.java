/*
 * Supplies the view-binding factory for offline blog items. A single shared instance takes a
 * LayoutInflater and a parent ViewGroup, null-checks both, and returns an inflated
 * TvOfflineBlogItemBinding.
 */
package app.listing.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.bindings.TvOfflineBlogItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLayoutInflater extends Lambda implements Function2 {
    public static final ItemLayoutInflater INSTANCE;

    static {
        INSTANCE = new ItemLayoutInflater(2);
    }

    public ItemLayoutInflater(int i) {
        // The arity passed to Lambda matches the two arguments of invoke.
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return TvOfflineBlogItemBinding.inflate(layoutInflater, viewGroup);
    }
}
