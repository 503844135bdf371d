/*
 * Returns a LayoutInflater built from the parent view's context, typed as Object; a null parent
 * throws before any lookup.
 */
package app.garvozo.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewerBadgesInflater extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ViewerBadgesInflater INSTANCE = new ViewerBadgesInflater(1);

    public ViewerBadgesInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
