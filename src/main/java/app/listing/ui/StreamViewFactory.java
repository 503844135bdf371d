/*
 * Shared function that returns a LayoutInflater built from a parent view group's context.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamViewFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final StreamViewFactory INSTANCE = new StreamViewFactory(1);

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Taking the parent's context means views inflated with it use that context's theme and
        // resources.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    /**
     * Arity 1 matches Function1.
     */
    public StreamViewFactory(int arity) {
        super(arity);
    }
}
