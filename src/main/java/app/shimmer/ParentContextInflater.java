package app.shimmer;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single INSTANCE is shared; SearchBlockDelegateAdapter passes it with the
 * CategoryItem delegate.
 */
public final class ParentContextInflater extends Lambda implements Function1 {

    public static final ParentContextInflater INSTANCE = new ParentContextInflater(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return androidx.datastore.preferences.protobuf.f_2.k(viewGroup, "parent", "from(parent.context)");
    }

    public ParentContextInflater(int i) {
        super(i);
    }

}
