package app.typefilter;

import kotlin.jvm.functions.Function1;
import gi.h_2;
import gi.w0_2;
import gi.x0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wj.d0_2;
import wj.s1_2;

public final class ClassOrObjectFilter extends Lambda implements Function1 {
    public static final ClassOrObjectFilter INSTANCE = new ClassOrObjectFilter(1);

    public ClassOrObjectFilter(int arity) {
        super(arity);
    }

    /**
     * True when the descriptor is a w0_2 or an x0_2. A null descriptor gives false, and an
     * argument that is not an s1_2 throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        d0_2 kotlinType = (s1_2) o;
        Intrinsics.checkNotNullParameter(kotlinType, "it");
        h_2 declarationDescriptor = kotlinType.X0().h();
        return Boolean.valueOf((declarationDescriptor == null || !((declarationDescriptor instanceof w0_2) || (declarationDescriptor instanceof x0_2))) ? false : true);
    }
}
