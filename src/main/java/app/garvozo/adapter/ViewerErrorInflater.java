package app.garvozo.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same body as ViewerActionsInflater. It returns the parent's LayoutInflater for the parent unchanged.
 */
public final class ViewerErrorInflater extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ViewerErrorInflater INSTANCE = new ViewerErrorInflater(1);

    public ViewerErrorInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
