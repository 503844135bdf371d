package app.garvozo.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same body as the other parent-only inflaters. It returns the parent's LayoutInflater unchanged.
 */
public final class SmilesInflater extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final SmilesInflater INSTANCE = new SmilesInflater(1);

    public SmilesInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
