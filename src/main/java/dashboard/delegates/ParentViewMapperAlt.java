package dashboard.delegates;

import android.view.ViewGroup;

public final class ParentViewMapperAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<ViewGroup, Object> {
    /**
     * Stateless, so the single INSTANCE serves every parent. Its mapping matches ParentViewMapper.
     */
    public static final ParentViewMapperAlt INSTANCE = new ParentViewMapperAlt(1);

    public ParentViewMapperAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        return androidx.datastore.preferences.protobuf.f_2.k(viewGroup, "parent", "from(parent.context)");
    }
}
