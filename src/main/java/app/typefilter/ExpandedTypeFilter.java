package app.typefilter;

import kotlin.jvm.functions.Function1;
import gi.h_2;
import gi.w0_2;
import gi.x0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wj.d0_2;
import wj.s1_2;

public final class ExpandedTypeFilter extends Lambda implements Function1 {
    public static final ExpandedTypeFilter INSTANCE = new ExpandedTypeFilter(1);

    public ExpandedTypeFilter(int arity) {
        super(arity);
    }

    /**
     * True only when the type's descriptor is an x0_2 whose g_6() is a w0_2. A null or different
     * descriptor gives false.
     */
    @Override
    public final Object invoke(Object o) {
        d0_2 kotlinType = (s1_2) o;
        Intrinsics.checkNotNullParameter(kotlinType, "it");
        h_2 declarationDescriptor = kotlinType.X0().h();
        return Boolean.valueOf((declarationDescriptor == null || !(declarationDescriptor instanceof x0_2) || !(((x0_2) declarationDescriptor).g_6() instanceof w0_2)) ? false : true);
    }
}
