package app.garvozo.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shares its body with ViewerBadgesInflater, ViewerErrorInflater and SmilesInflater. It returns
 * the parent's LayoutInflater for the parent unchanged.
 */
public final class ViewerActionsInflater extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ViewerActionsInflater INSTANCE = new ViewerActionsInflater(1);

    public ViewerActionsInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
