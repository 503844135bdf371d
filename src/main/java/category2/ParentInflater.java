package category2;

import android.view.ViewGroup;

public final class ParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentInflater instance = new ParentInflater(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-ViewGroup argument throws ClassCastException before f_2.k runs.
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ParentInflater(int i) {
        super(i);
    }
}
