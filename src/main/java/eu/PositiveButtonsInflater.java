package eu;

import android.view.ViewGroup;

public final class PositiveButtonsInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PositiveButtonsInflater INSTANCE = new PositiveButtonsInflater(1);

    @Override
    public final Object invoke(Object parent) {
        // Parent is cast to ViewGroup, so any other argument type throws ClassCastException.
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public PositiveButtonsInflater(int arity) {
        super(arity);
    }
}
