package delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the LayoutInflater for a box, built from the parent view group's context.
 */
public final class BoxesLayoutInflater extends Lambda implements Function1 {
    public static final BoxesLayoutInflater INSTANCE = new BoxesLayoutInflater(1);

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public BoxesLayoutInflater(int i) {
        super(i);
    }
}
