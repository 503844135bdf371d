package app.callbacks;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the layout inflater for a parent view group.
 */
public final class ParentLayoutBindingFactory extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every records block. The body is the same as
     * ParentViewBindingFactory.
     */
    public static final ParentLayoutBindingFactory INSTANCE = new ParentLayoutBindingFactory(1);

    @Override
    public final Object invoke(Object parent) {
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public ParentLayoutBindingFactory(int arity) {
        super(arity);
    }
}
