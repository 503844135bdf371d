package eu;

import android.view.ViewGroup;

public final class PositiveInfoInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PositiveInfoInflater INSTANCE = new PositiveInfoInflater(1);

    @Override
    public final Object invoke(Object parent) {
        // Parent is cast to ViewGroup; any other argument type throws ClassCastException.
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public PositiveInfoInflater(int arity) {
        super(arity);
    }
}
